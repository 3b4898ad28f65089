package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

/** Opened by the launcher's Facebook button. */
public class FacebookDownloadActivity extends DownloadActivity {
}
