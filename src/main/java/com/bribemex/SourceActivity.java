/*
 * Lets the user choose where a video comes from. Each of four views goes through onClick. The
 * local-file option opens a FileDialog on a folder in external storage and plays the chosen file.
 * The YouTube option launches that app, or shows a toast when it cannot be launched. The URL and
 * history options start their own activities.
 */
package com.bribemex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.base.BaseActivity;
import com.test.R;

import java.io.File;

public class SourceActivity extends BaseActivity implements View.OnClickListener {

    private final static String logTag = SourceActivity.class.getSimpleName();
    protected final static int LOCAL_FILE_REQ_CODE = 120;
    private View localFileView;
    private View youtubeView;
    private View openUrlView;
	private View historialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source);
        localFileView = findViewById(R.id.local_file);
        youtubeView = findViewById(R.id.youtube);
        openUrlView = findViewById(R.id.open_url);
        historialView = findViewById(R.id.historial);
        localFileView.setOnClickListener(this);
        youtubeView.setOnClickListener(this);
        openUrlView.setOnClickListener(this);
        historialView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The checks are separate ifs, but v is a single view, so at most one branch runs.
        if (v.equals(localFileView)) {
        	// Plain string concatenation builds a path to a folder named DIR under the external
        	// storage root.
        	File sdCard = new File(Environment.getExternalStorageDirectory() +
    		   		"//DIR//");
        	FileDialog fileDialog = new FileDialog(this, sdCard);
        	fileDialog.addFileListener(new FileDialog.FileSelectedListener() {
				
				@Override
				public void fileSelected(File file) {
					Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
					intent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, file.getAbsolutePath());
					v.getContext().startActivity(intent);
				}
			});
    		fileDialog.showDialog();
        }
        if (v.equals(youtubeView)) {
            PackageManager pm = getPackageManager();
            // getLaunchIntentForPackage returns null when the app is not installed or has no
            // launcher activity.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.youtube");
            if (intent == null) {
                Toast.makeText(this, R.string.no_application, Toast.LENGTH_SHORT).show();
                // The return stops here so nothing tries to start a null intent.
                return;
            }
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        }
        if (v.equals(openUrlView)) {
            Intent openUrlIntent = new Intent(v.getContext(), OpenURLActivity.class);
            v.getContext().startActivity(openUrlIntent);
        }
        if(v.equals(historialView)){
        	Intent historialIntent = new Intent(v.getContext(), HistorialActivity.class);
        	v.getContext().startActivity(historialIntent);
        }
    }
}
