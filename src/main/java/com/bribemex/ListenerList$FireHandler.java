package com.bribemex;

/**
 * Delivers one event to one listener. ListenerList.dispatch calls it once per registered listener.
 */
public interface ListenerList$FireHandler<L> {
    void fireEvent(L listener);
};
