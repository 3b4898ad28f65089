package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

/** Opened by the launcher's Insta button. */
public class InstaDownloadActivity extends DownloadActivity {
}
