/*
 * Keeps listeners in insertion order and calls a given handler once for each of them.
 */
package com.bribemex;

import java.util.ArrayList;
import java.util.List;

public class ListenerList<L> {
    private final List<L> listeners = new ArrayList<L>();

    public interface FireHandler<L> {
        void fireEvent(L listener);
    }
    
    ListenerList() { }
    
    public void addListener(L l) {
        listeners.add(l);
    }
    
    public void dispatch(FireHandler<L> fireHandler) {
        // Looping over a copy lets a handler add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        for(L l : new ArrayList<L>(this.listeners)) {
            fireHandler.fireEvent(l);
        }
    }
    
    public void removeListener(L l) {
        this.listeners.remove(l);
    }
}
