/*
 * Builds a custom comprehensive quiz from user input and hands it to PreQuizActivity through
 * static QuizInfo fields. onCreate makes a new QuizInfo.quiz with one LoheLessionInQuiz per lesson
 * that offers questions, and adds a row of label, question-count field and level spinner for each.
 * It also adds one percentage field per study base, whose defaults seed QuizInfo.baseMap. onClick
 * reads the rows back by position, checks counts and percentages, and starts the next screen only
 * when all checks pass. The editTexts and spinners lists and the quiz's lesson list must stay in
 * the same order for that positional matching to hold.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheBaseOfStudy;
import ir.quavedor.azmoonsaz.model.LoheLession;
import ir.quavedor.azmoonsaz.model.LoheLessionDao;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheLevel;
import ir.quavedor.azmoonsaz.model.LoheQuiz;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.greendao.query.Query;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CustomActivity extends AppCompatActivity implements View.OnClickListener {
    DaoSession daoSession;
    GridLayout buttonContainer, baseContainer;
    List<EditText> editTexts, editTextsBase;
    List<Spinner> spinners;
    List<LoheLevel> levelList;
    List<LoheLessionInQuiz> loheLessionInQuizList;
    List<LoheBaseOfStudy> bases;
    TextView basesTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_custom);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buttonContainer = findViewById(R.id.buttonContainer);
        baseContainer = findViewById(R.id.baseContainer);
        basesTitle = findViewById(R.id.textView45);
        setSupportActionBar(toolbar);
        this.daoSession = ((App) getApplication()).getDaoSession();
        // Lessons are sorted by Myorder, which fixes the order of the rows and of the quiz's
        // lesson list.
        Query<LoheLession> lessionQuery = daoSession.getLoheLessionDao().queryBuilder().orderAsc(LoheLessionDao.Properties.Myorder).build();
        List<LoheLession> lessions = lessionQuery.list();
        this.loheLessionInQuizList = new ArrayList<>();
        Query<LoheLevel> levelQuery = daoSession.getLoheLevelDao().queryBuilder().orderRaw("descr ASC").build();
        // A placeholder level with id 0 is put first, so every spinner starts on the all-levels
        // choice.
        LoheLevel allLevel = new LoheLevel();
        allLevel.setId(0L);
        allLevel.setName("همه سطوح");
        allLevel.setDescr("0");
        this.levelList = new ArrayList<>();
        this.levelList.add(allLevel);
        this.levelList.addAll(levelQuery.list());
        // One adapter is shared by all lesson spinners; each spinner still keeps its own
        // selection.
        ArrayAdapter<LoheLevel> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, this.levelList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        editTexts = new ArrayList<>();
        spinners = new ArrayList<>();
        // A fresh quiz replaces any earlier QuizInfo.quiz each time this screen is created.
        QuizInfo.quiz = new LoheQuiz();
        QuizInfo.quiz.setName("آزمون جامع دلخواه");
        QuizInfo.quiz.setGeo(5);
        QuizInfo.quiz.setLessions(new ArrayList<LoheLessionInQuiz>());
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: at density 2.0, 20 * 2.0 + 0.5 = 40.5, which is
        // cast to 40 px.
        final int dip20 = (int) (20 * scale + 0.5f);
        final int dip50 = (int) (50 * scale + 0.5f);

        for (LoheLession loheLession : lessions) {
            // Lessons with numOffer 0 or less get neither a quiz entry nor a row.
            if (Integer.parseInt(loheLession.getNumOffer()) > 0) {
                LoheLessionInQuiz loheLessionInQuiz = new LoheLessionInQuiz();
                // The entry copies the lesson's id and also uses it, as text, for sublession.
                loheLessionInQuiz.setId(loheLession.getId());
                loheLessionInQuiz.setName(loheLession.getName());
                loheLessionInQuiz.setLoheLession(loheLession);
                loheLessionInQuiz.setSublession(String.valueOf(loheLession.getId()));
                loheLessionInQuiz.setZarib(loheLession.getZarib());
                QuizInfo.quiz.getLessions().add(loheLessionInQuiz);
                TextView textView = new TextView(this);
                textView.setText(loheLession.getName());
                EditText editText = new EditText(this);
                // numOffer is shown as the default question count.
                editText.setText(loheLession.getNumOffer());
                editText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));
                textView.setPaddingRelative(0, 0, dip20, 0);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setMinimumWidth(dip50);
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(adapter);
                // Added in the same pass as the quiz entry, so index i in editTexts and spinners
                // matches index i of the quiz's lessons.
                editTexts.add(editText);
                spinners.add(spinner);
                buttonContainer.addView(textView);
                buttonContainer.addView(editText);
                buttonContainer.addView(spinner);
            }
        }
        editTextsBase = new ArrayList<>();
        bases = daoSession.getLoheBaseOfStudyDao().queryBuilder().orderRaw("order_list ASC").build().list();
        for (LoheBaseOfStudy base : bases) {
            TextView textView = new TextView(this);
            textView.setText(base.getName());
            EditText editText = new EditText(this);
            editText.setMinimumWidth(dip50);
            editText.setText(base.getDescr());
            // The field's view id is the base id, used later as the baseMap key.
            editText.setId(base.getId().intValue());
            editText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));
            try {
                // baseMap is seeded from the base's default descr, and a non-numeric descr is
                // stored as 0; entries go into the existing static map, which is not cleared here.
                QuizInfo.baseMap.put(base.getId().intValue(), Integer.parseInt(base.getDescr()));
            } catch (Exception e) {
                QuizInfo.baseMap.put(base.getId().intValue(), 0);
            }
            editTextsBase.add(editText);
            textView.setPaddingRelative(0, 0, dip20, 0);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            baseContainer.addView(textView);
            baseContainer.addView(editText);
        }
        // With a single base the section is hidden, but its field still holds the base's default
        // and is still summed in onClick.
        if(editTextsBase.size() == 1) {
            baseContainer.setVisibility(View.INVISIBLE);
            basesTitle.setVisibility(View.INVISIBLE);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Button start = findViewById(R.id.start);
        start.setOnClickListener(this);
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
        QuizInfo.setAppFont(root, typeface, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // No check returns early, so every invalid field gets its error in the same click.
        int allQuestionsSize = 0;
        int i = 0;
        boolean isCorrect = true;
        for (LoheLessionInQuiz loheLessionInQuiz : QuizInfo.quiz.getLessions()) {
            try {
                int loheQuestionsSize = Integer.parseInt(editTexts.get(i).getText().toString());
                // A count outside 0..50 marks the field and blocks the start, yet it is still
                // added to the total and stored on the entry.
                if (loheQuestionsSize < 0 || loheQuestionsSize > 50) {
                    editTexts.get(i).setError("تعداد سوال باید بین ۰ تا ۵۰ انتخاب شود.");
                    isCorrect = false;
                }
                allQuestionsSize += loheQuestionsSize;
                loheLessionInQuiz.setNumbersQuestions(loheQuestionsSize);
            } catch (Exception e) {
                editTexts.get(i).setError("لطفا تعداد سوال را به درستی وارد کنید.");
                isCorrect = false;
            }
            // The level is taken from the spinner even when the count failed; the all-levels
            // placeholder has id 0.
            loheLessionInQuiz.setLevel((LoheLevel) spinners.get(i).getSelectedItem());
            i++;
        }
        // Example: counts 0, 0 and 0 give a total of 0, so the first field is flagged.
        if (allQuestionsSize <= 0) {
            editTexts.get(0).setError("باید حداقل تعداد سوال های یک درس بیش از ۰ سوال باشد.");
            isCorrect = false;
        }
        String src = "";
        int sumOfPercent = 0;
        int j=0;
        for (EditText et : editTextsBase) {
            try {
                // Each parsed share is written into baseMap under the field's id at once, even if
                // a later check fails.
                int percent = Integer.valueOf(et.getText().toString());
                sumOfPercent += percent;
                QuizInfo.baseMap.put(et.getId(), percent);
                // Only positive shares are added to the description, each as a segment of
                // separator, percentage and base name.
                if (percent > 0)
                    src += " و " + percent +" درصد از پایه " + bases.get(j).getName();
            } catch (Exception e) {
                et.setError("سهم سوال ها در در هر پایه باید با عدد صحیح و کوچکتر از ۱۰۰ باشد.");
                isCorrect = false;
            }
            j++;
        }
        // Shares must total exactly 100; for example 60 and 30 give 90, which blocks the start
        // with a toast.
        if(sumOfPercent != 100) {
            isCorrect = false;
            Toast.makeText(this, "مجموع درصد های سهم سوال های هر پایه باید برابر با ۱۰۰ باشد.", Toast.LENGTH_LONG).show();
        }
        if (isCorrect) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tag", "Show modal");
                }
            });
            // baseMap is rebuilt from a TreeMap ordered by descending share; because the
            // comparator never returns 0, bases with equal shares are all kept.
            ValueComparator comparator = new ValueComparator(QuizInfo.baseMap);
            TreeMap<Integer, Integer> sortedMap = new TreeMap<Integer, Integer>(comparator);
            sortedMap.putAll(QuizInfo.baseMap);
            QuizInfo.baseMap = new HashMap<>();
            QuizInfo.baseMap.putAll(sortedMap);
            // The shares sum to 100, so at least one is positive and src is not empty;
            // substring(2) drops the first two characters, the leading space and separator word of
            // the first segment.
            QuizInfo.quiz.setSrc(src.substring(2));
            QuizInfo.lession = -1;
            Intent intent = new Intent(this, PreQuizActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Orders Integer keys by their values in a copied map, larger values first.
     */
    private class ValueComparator implements Comparator<Integer> {

        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        public ValueComparator(Map<Integer, Integer> map) {
            // The entries are copied when the comparator is built, so later changes to the source
            // map don't change the ordering.
            this.map.putAll(map);
        }

        @Override
        public int compare(Integer s1, Integer s2) {
            // Ties return -1 and 0 is never returned, so a TreeMap using this comparator treats no
            // two keys as equal.
            if (map.get(s1) >= map.get(s2)) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up navigation finishes the activity, the same as back.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
