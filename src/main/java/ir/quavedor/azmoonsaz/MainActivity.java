package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheBaseOfStudy;
import ir.quavedor.azmoonsaz.model.LoheKindOfQuestion;

/**
 * The home screen: a button per kind of question, one per base of study and one for the custom
 * quiz. Each choice starts from a clean QuizInfo.
 */
public class MainActivity extends AppCompatActivity {
    LinearLayout buttonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        buttonContainer = findViewById(R.id.buttonContainer);
        // Expects the session to be set on App before this screen opens.
        DaoSession daoSession = ((App) getApplication()).getDaoSession();

        for (final LoheKindOfQuestion kind : daoSession.getLoheKindOfQuestionDao().loadAll()) {
            addButton(kind.getName(), v -> {
                // Each choice clears first, so no state from an earlier quiz carries over.
                QuizInfo.clean();
                Intent intent = new Intent(this, SelectQuizActivity.class);
                // The id is narrowed from Long to int.
                intent.putExtra("id", kind.getId().intValue());
                startActivity(intent);
            });
        }
        for (final LoheBaseOfStudy base : daoSession.getLoheBaseOfStudyDao().queryBuilder()
                .orderRaw("order_list ASC").list()) {
            addButton(base.getName(), v -> {
                QuizInfo.clean();
                // Must follow clean(), or the base would be cleared again.
                QuizInfo.base = base;
                startActivity(new Intent(this, CourseActivity.class));
            });
        }
        addButton("آزمون جامع دلخواه", v -> {
            QuizInfo.clean();
            startActivity(new Intent(this, CustomActivity.class));
        });

        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(root, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }

    private void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setBackground(ContextCompat.getDrawable(this, R.drawable.buttonshape));
        button.setTextColor(ContextCompat.getColor(this, R.color.btn_color));
        button.setOnClickListener(listener);
        // Buttons appear in the order added: kinds, then bases, then the custom quiz.
        buttonContainer.addView(button);
    }
}
