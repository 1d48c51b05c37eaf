/*
 * Runs one of several small jobs chosen by kind, with target and argument cast to whatever that
 * kind needs. Kind 0 runs a task and then advances a SequentialExecutor. Kind 1 hands a
 * CallbackTask to a poster's executor. Kind 2 delivers a held value to a ResultHandler. Kind 3
 * finishes a scheduled job. Kind 4 POSTs an inquiry as JSON on the calling thread and then posts a
 * kind 5 task to the sender's handler, which updates the inquiry screen and shows a dialog. Any
 * other kind passes a loaded Typeface to a FontCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import wiki.algorithm.algorithms.R;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 5 have their own case; any other value is treated
     * as a typeface delivery.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch(kind) {
            case 0:
                SequentialExecutor executor = (SequentialExecutor)target;
                Runnable runnable = (Runnable)argument;

                // Because of the finally block, executor.runNext() is reached even when the
                // runnable throws.
                try {
                    runnable.run();
                } finally {
                    executor.runNext();
                }

                return;
            case 1:
                CallbackPoster poster = (CallbackPoster)target;
                Object handler = argument;
                // The handler and the poster are wrapped in a CallbackTask and run on the poster's
                // executor rather than on this thread.
                poster.executor.execute(new CallbackTask(handler, poster));
                return;
            case 2:
                ((ResultHandler)target).handle(((ResultHolder)argument).value);
                return;
            case 3:
                JobService service = (JobInfoSchedulerService)target;
                JobParameters parameters = (JobParameters)argument;
                int ignored = JobInfoSchedulerService.a;
                // Passing false tells the scheduler that the job needs no reschedule.
                service.jobFinished(parameters, false);
                return;
            case 4:
                InquirySender sender = (InquirySender)target;
                // jsobj[0] carries the target url and jsobj[1] the inquiry. The inquiry gets
                // device and OS fields and is then nested under "inquiries".
                JSONObject[] jsobj = (JSONObject[])argument;
                JSONObject request = new JSONObject();
                String url = null;

                try {
                    JSONObject inquiry = jsobj[1];
                    inquiry.put("device", Build.MANUFACTURER + ' ' + Build.MODEL);
                    inquiry.put("os", "Android " + Build.VERSION.RELEASE);
                    url = (String)jsobj[0].get("url");
                    request.put("api_key", "YOUR_API_KEY");
                    request.put("inquiries", inquiry);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String body = request.toString();
                // stays "false" unless the server answers with HTTP 200
                String result = "false";
                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection)new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    // Declares the exact body length in advance, so the body is streamed in one
                    // fixed-length request.
                    connection.setFixedLengthStreamingMode(body.getBytes().length);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.connect();
                    DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                    stream.write(body.getBytes("UTF-8"));
                    stream.flush();
                    stream.close();
                    // Only an HTTP 200 answer sets result to "true", and the response is read to
                    // its end first.
                    if (connection.getResponseCode() == 200) {
                        StringBuffer buffer = new StringBuffer();
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                        String line;
                        while ((line = br.readLine()) != null) {
                            buffer.append(line);
                        }

                        result = "true";
                    }
                } catch (IOException e) {
                    Log.e("OSA030", "error orz:" + e.getMessage(), e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                // Hands the outcome to a kind 5 task on sender's handler, so the screen is updated
                // on that handler's thread and not on this one.
                sender.handler.post(new BackgroundTask(sender, result, (byte)5));
                return;
            case 5:
                InquirySender inquirySender = (InquirySender)target;
                String status = (String)argument;
                InquiryScreen screen = (InquiryScreen)inquirySender.listener.fragment;
                // The send button is re-enabled and the message box cleared before either dialog
                // is shown, whatever the outcome.
                screen.sendButton.setEnabled(true);
                screen.messageText.setText("");
                if (status.equals("true")) {
                    (new AlertDialog.Builder((Activity)screen.activity)).setTitle(R.string.InquirySuccessTitle).setMessage(R.string.InquirySuccess).setPositiveButton(((Activity)screen.activity).getString(R.string.OK), null).show();
                    return;
                } else {
                    (new AlertDialog.Builder((Activity)screen.activity)).setMessage(R.string.InquiryFailed).setPositiveButton(((Activity)screen.activity).getString(R.string.OK), null).show();
                    return;
                }
            // Any kind outside 0 to 5 is taken as a typeface delivery to a FontCallback.
            default:
                ((FontCallback)target).onTypefaceLoaded((Typeface)argument);
        }
    }
}
