/*
 * Reads the names in the .Statuses folder of external storage once, in onCreate, into the list the
 * ListView shows; when that list is empty, tv_nostatus shows instead. A tap copies the tapped file
 * into AVD under the same name through DownloadActivity.saveToAvd, on the main thread, and reports
 * the result with a toast.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.statussaver.ui.main;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;
import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity.DownloadActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the statuses that WhatsApp keeps; tapping one copies it into the AVD folder.
 */
public class MainActivityWSaver extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        final File statusFolder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        final ArrayList<String> names = new ArrayList<>();
        File[] statuses = statusFolder.listFiles();
        // listFiles gives null when the folder is missing or unreadable, and the guard then leaves
        // the list empty. Names keep the order listFiles returns, which is not sorted.
        for (int i = 0; statuses != null && i < statuses.length; i++) {
            names.add(statuses[i].getName());
        }
        ListView listView = findViewById(R.id.list_status);
        listView.setEmptyView(findViewById(R.id.tv_nostatus));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // names is the adapter's own list, so position indexes the tapped row directly.
                String name = names.get(position);
                try {
                    // saveToAvd closes the FileInputStream. A file deleted since the listing
                    // raises FileNotFoundException and leads to the failure toast.
                    DownloadActivity.saveToAvd(new FileInputStream(new File(statusFolder, name)), name);
                    Toast.makeText(MainActivityWSaver.this, "Saved to AVD", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(MainActivityWSaver.this, "Could not save", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
