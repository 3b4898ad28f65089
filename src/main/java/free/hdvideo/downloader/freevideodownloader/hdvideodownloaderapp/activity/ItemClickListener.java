/*
 * Holds the MyCreation activity it was built with and takes taps on items in that activity's list;
 * the onItemClick body is empty, so a tap has no effect here.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import android.view.View;

import helper.RecyclerItemClickListener;

public class ItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final MyCreation creation;

    public ItemClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
