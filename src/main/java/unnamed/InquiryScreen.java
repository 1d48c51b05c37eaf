package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import wiki.algorithm.algorithms.R;

/**
 * Contact form of the Others section: the user writes a message and sends it. The message is
 * POSTed as JSON to the address in the string InquiryUrl (the system property "inquiry.url"
 * overrides it); the send button stays disabled until the answer comes back.
 */
public class InquiryScreen extends ScreenFragment {
    public Button sendButton;
    public EditText messageText;

    public InquiryScreen() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inquiry_fragment, null);
        ((Button) view.findViewById(R.id.inquiryBackButton)).setOnClickListener(new InquiryBackListener(this, (byte) 0));
        ((TextView) view.findViewById(R.id.inquiryMenuText)).setText(activity.getString(R.string.Inquiry));
        sendButton = (Button) view.findViewById(R.id.sendButton);
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setOnClickListener(new InquiryBackListener(this, (byte) 1));
        // The layout is shared with the about screen, which has no message field.
        messageText = (EditText) view.findViewById(R.id.content);
        messageText.setVisibility(View.VISIBLE);
        return view;
    }

    public final String inquiryUrl() {
        return System.getProperty("inquiry.url", activity.getString(R.string.InquiryUrl));
    }

    public final void send(InquiryBackListener listener) {
        sendButton.setEnabled(false);
        JSONObject config = new JSONObject();
        JSONObject inquiry = new JSONObject();
        try {
            config.put("url", inquiryUrl());
            inquiry.put("message", messageText.getText().toString());
            inquiry.put("language", activity.currentLocale.toString());
            inquiry.put("app", activity.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new InquirySender(listener).send(new JSONObject[]{config, inquiry});
    }
}
