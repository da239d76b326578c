/*
 * Offers one button per priod, up to six, from the "num" argument, and on a tap stores the choice
 * in QuizInfo.priod before opening the next screen. newInstance puts num into the arguments,
 * onCreate reads it, and onCreateView builds the buttons from it.
 */
package ir.quavedor.azmoonsaz;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class PriodDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays 0 until onCreate reads the argument; with 0, no buttons are shown.
     */
    int num = 0;

    static PriodDialog newInstance(int num) {
        PriodDialog f = new PriodDialog();
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.priod_dialog, container, false);
        LinearLayout layout = v.findViewById(R.id.buttonContainer);
        // Never more than six buttons: num 8 gives six, num 3 gives three.
        for (int i = 1; i <= num && i <= 6; i++) {
            Button button = new Button(v.getContext());
            // The id doubles as the 1-based priod value; PreQuizActivity reads priodName[priod -
            // 1].
            button.setId(i);
            button.setWidth(200);
            button.setText(QuizInfo.priodName[i - 1]);
            button.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.buttonshape));
            button.setTextColor(ContextCompat.getColor(v.getContext(), R.color.btn_color));
            layout.addView(button);
            button.setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        QuizInfo.priod = v.getId();
        // A quiz with several lessons goes through SelectTypeQuizActivity first; a single-lesson
        // quiz goes straight to PreQuizActivity.
        if (QuizInfo.quiz.getLessions().size() > 1) {
            Intent intent = new Intent(v.getContext(), SelectTypeQuizActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(v.getContext(), PreQuizActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        num = getArguments().getInt("num");
    }
}
