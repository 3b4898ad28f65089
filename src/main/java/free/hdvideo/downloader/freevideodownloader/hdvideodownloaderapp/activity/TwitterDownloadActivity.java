package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

/** Opened by the launcher's Twitter button. */
public class TwitterDownloadActivity extends DownloadActivity {
}
