/*
 * Keeps one current folder and the list of names shown for it. The constructor and every folder
 * tap go through loadFileList, so currentPath and fileList always describe the folder on screen.
 * showDialog turns fileList into a list dialog. A tap on a folder reloads the list and opens a new
 * dialog, and a tap on a file goes to the listeners through fireFileSelectedEvent.
 */
package com.bribemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user browse folders from a starting one and pick a file. Listeners get the picked file.
 */
public class FileDialog {

    /**
     * ".." is both the shown text and a marker. getChosenFile maps it to the parent folder instead
     * of a child named "..".
     */
    private static final String PARENT_DIR = "..";
    private final Activity activity;
    private final ListenerList<FileSelectedListener> fileListenerList = new ListenerList<FileSelectedListener>();
    private File currentPath;
    /**
     * Indices match the dialog items, so onClick's which selects the tapped name directly.
     */
    private String[] fileList;

    public interface FileSelectedListener {
        void fileSelected(File file);
    }

    public FileDialog(Activity activity, File path) {
        this.activity = activity;
        loadFileList(path);
    }

    public void addFileListener(FileSelectedListener listener) {
        fileListenerList.addListener(listener);
    }

    /**
     * Shows the current folder's entries, with ".." first where the folder has a parent.
     */
    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(currentPath.getPath())
                .setItems(fileList, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // fileList is read at click time, but it is only replaced when a new
                        // dialog is opened, so it still matches the items shown.
                        File chosenFile = getChosenFile(fileList[which]);
                        if (chosenFile.isDirectory()) {
                            // The state is replaced before the old dialog is dismissed. The
                            // recursive showDialog then builds a new dialog, titled with the new
                            // path.
                            loadFileList(chosenFile);
                            dialog.dismiss();
                            showDialog();
                        } else {
                            fireFileSelectedEvent(chosenFile);
                        }
                    }
                })
                .show();
    }

    private void fireFileSelectedEvent(final File file) {
        fileListenerList.dispatch(new ListenerList.FireHandler<FileSelectedListener>() {
            public void fireEvent(FileSelectedListener listener) {
                listener.fileSelected(file);
            }
        });
    }

    private void loadFileList(File path) {
        currentPath = path;
        List<String> entries = new ArrayList<String>();
        // A root folder has no parent and gets no ".." entry. Otherwise ".." is always at index 0.
        if (path.getParentFile() != null) {
            entries.add(PARENT_DIR);
        }
        // list() is null for a folder that does not exist or cannot be read: it shows empty.
        String[] names = path.list();
        if (names != null) {
            // Natural String order is case-sensitive, and files and folders are interleaved. For
            // example, clip.mp4 and films become "..", "clip.mp4", "films".
            Arrays.sort(names);
            entries.addAll(Arrays.asList(names));
        }
        fileList = entries.toArray(new String[0]);
    }

    private File getChosenFile(String fileChosen) {
        if (fileChosen.equals(PARENT_DIR)) {
            return currentPath.getParentFile();
        }
        return new File(currentPath, fileChosen);
    }
}
