package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Sends one inquiry: BackgroundTask kind 4 POSTs it on a worker thread, and its outcome comes
 * back through handler, on the main thread, as kind 5 for the screen of listener.
 */
public final class InquirySender {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final InquiryBackListener listener;

    public InquirySender(InquiryBackListener listener) {
        this.listener = listener;
    }

    /** request holds {config {"url"}, inquiry {...}}. */
    public final void send(JSONObject[] request) {
        new Thread(new BackgroundTask(this, request, (byte) 4), "OSA030").start();
    }
}
