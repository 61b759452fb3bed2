// Stand-in for the live-push demo's PushConfigActivity (demo.ui.activity.PushConfigActivity): shows the
// live stream it was opened for (LiveID, Code, PushUrl, liveStatus); there is no pusher behind it.
package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PushConfigActivity extends Activity {
    private static final String[] KEYS = {"LiveID", "Code", "PushUrl", "liveStatus"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        StringBuilder text = new StringBuilder();
        for (String key : KEYS) {
            text.append(key).append(": ").append(extras == null ? null : extras.get(key)).append('\n');
        }
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        setContentView(view);
    }
}
