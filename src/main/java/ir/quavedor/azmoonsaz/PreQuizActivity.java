/*
 * Before a quiz starts, this activity fills the static QuizInfo.sheets list with the questions for
 * each lesson and shows a summary table of name, question count, getZarib value and time.
 * createList picks questions through greenDAO raw SQL conditions by one of three paths:
 * geo-filtered queries per lesson, per-base percentage splits when geo is 5, or the selected
 * course topics when QuizInfo.quiz is null. createList is called from onCreate on the main thread,
 * so each runOnUiThread block runs at once, in order: header text, then the table, then the reveal
 * of the content. The floating button then asks for timed or untimed mode, stores it in
 * QuizInfo.limit and starts WaitingActivity.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PreQuizActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * loading stays visible while createList works; content and fab are revealed by the last block
     * of createList.
     */
    TextView nameQuiz, descr, src, descr2, loading;
    TableLayout table;
    DaoSession daoSession;
    LinearLayout content;
    FloatingActionButton fab;
    /**
     * Shared by every branch of createList; it holds whichever query was built last.
     */
    Query<LoheQuestions> query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the window's decor view before the layout is inflated into it, so the whole
        // screen lays out right to left on API 17 and up.
        forceRTLIfSupported();
        setContentView(R.layout.activity_pre_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must be set before createList, which runs every query through this session.
        daoSession = ((App) getApplication()).getDaoSession();
        nameQuiz = findViewById(R.id.quizName);
        descr = findViewById(R.id.description);
        src = findViewById(R.id.src);
        descr2 = findViewById(R.id.descr);
        content = findViewById(R.id.content);
        loading = findViewById(R.id.loading);
        loading.setVisibility(View.VISIBLE);
        table = findViewById(R.id.resQuiz);
        fab = findViewById(R.id.floatingActionButton);
        fab.setOnClickListener(this);
        // Runs synchronously here, so all database reads for the sheets happen on the main thread
        // before onCreate returns.
        createList();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Rebuilds QuizInfo.sheets from scratch and draws the summary table; the topic path may
     * instead close this screen and return to TopicsActivity.
     */
    private void createList() {
        // Cleared first so sheets from an earlier visit are not carried into this quiz.
        QuizInfo.sheets.clear();
        // A null quiz means the user picked a course and topics rather than a stored quiz, so the
        // else branch builds a single synthetic lesson.
        if (QuizInfo.quiz != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    nameQuiz.setText(QuizInfo.quiz.getName());
                    // A lession of -1 stands for the whole quiz and gets a fixed label; any other
                    // value is a lesson id whose name is loaded through loadDeep.
                    if (QuizInfo.quiz.getGeo() == 1) {
                        descr.setText((QuizInfo.lession != -1 ? "درس " + daoSession.getLoheLessionInQuizDao().loadDeep(Long.valueOf(QuizInfo.lession)).getName() : "جامع"));
                    } else {
                        if (QuizInfo.quiz.getGeo() == 4) {
                            // priod is 1-based (PriodDialog uses button ids 1 to 6), hence the -1
                            // when indexing priodName.
                            descr.setText((QuizInfo.lession != -1 ? "درس " + daoSession.getLoheLessionInQuizDao().loadDeep(Long.valueOf(QuizInfo.lession)).getName() : "جامع") + " - " + QuizInfo.priodName[QuizInfo.priod - 1]);
                        } else {
                            if (QuizInfo.quiz.getGeo() == 2) {
                                // For geo 2 the header needs province text, so one matching
                                // question for the first lesson is fetched and its province list
                                // is read; if no question matches, descr stays unset.
                                if (QuizInfo.quiz.getLessions() != null && !QuizInfo.quiz.getLessions().isEmpty()) {
                                    LoheLessionInQuiz loheLessionInQuiz = QuizInfo.quiz.getLessions().get(0);
                                    query = daoSession.getLoheQuestionsDao().queryBuilder()
                                            .where(new WhereCondition.StringCondition(createQueryByQuiz(loheLessionInQuiz.getSublession())))
                                            .offset(0).limit(1).build();
                                    LoheQuestions loheQuestions = query.unique();
                                    if (loheQuestions != null) {
                                        descr.setText("استان " + QuizInfo.province.getName() + QuizInfo.getSameProvince(loheQuestions.getProvinceList(QuizInfo.province.getId()), daoSession) + " - " + ((QuizInfo.lession != -1 ? "درس " + daoSession.getLoheLessionInQuizDao().loadDeep(Long.valueOf(QuizInfo.lession)).getName() : "جامع")));
                                    }
                                }
                            }
                        }
                    }

                    // Quiz sources and description are shown only for the whole quiz, not a single
                    // lesson; empty values and the literal text "null" are skipped.
                    if (QuizInfo.lession == -1) {
                        if (QuizInfo.quiz.getSrc() != null && !QuizInfo.quiz.getSrc().isEmpty() && !QuizInfo.quiz.getSrc().equals("null")) {
                            src.setText("منابع آزمون: " + QuizInfo.quiz.getSrc());
                        }
                        if (QuizInfo.quiz.getDescr() != null && !QuizInfo.quiz.getDescr().isEmpty() && !QuizInfo.quiz.getDescr().equals("null")) {
                            descr2.setText(QuizInfo.quiz.getDescr());
                        }
                    }
                }
            });
            if (QuizInfo.quiz.getGeo() != 5) {
                if (QuizInfo.lession == -1) {
                    // Every lesson is queried by its sublession ids; a lesson with no matching
                    // rows gets no sheet, so it also gets no table row.
                    for (LoheLessionInQuiz loheLessionInQuiz : QuizInfo.quiz.getLessions()) {
                        query = daoSession.getLoheQuestionsDao().queryBuilder().where(new WhereCondition.StringCondition(createQueryByQuiz(loheLessionInQuiz.getSublession())))
                                .build();
                        if (!query.list().isEmpty()) {
                            List<LoheQuestions> questions;
                            // Caps the sheet at the lesson's question count, keeping rows in
                            // myorder order: with getNumbersQuestions 20 and 35 rows, the first 20
                            // are kept; with 12 rows, all 12 are.
                            if (loheLessionInQuiz.getNumbersQuestions() < query.list().size()) {
                                questions = query.list().subList(0, loheLessionInQuiz.getNumbersQuestions());
                                QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
                            } else {
                                questions = query.list();
                                QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
                            }
                        }
                    }
                } else {
                    // A single lesson is chosen by id; unlike the loop above, its sheet is added
                    // even when the query finds no rows.
                    LoheLessionInQuiz loheLessionInQuiz = getLession();
                    query = daoSession.getLoheQuestionsDao().queryBuilder().where(new WhereCondition.StringCondition(createQueryByQuiz(loheLessionInQuiz.getSublession())))
                            .build();
                    if (loheLessionInQuiz.getNumbersQuestions() < query.list().size()) {
                        List<LoheQuestions> questions = query.list().subList(0, loheLessionInQuiz.getNumbersQuestions());
                        QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
                    } else {
                        List<LoheQuestions> questions = query.list();
                        QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
                    }
                }
            } else {
                // geo 5 builds each lesson's questions from the base percentages in
                // QuizInfo.baseMap instead of geo filters; empty results are skipped.
                for (LoheLessionInQuiz loheLessionInQuiz : QuizInfo.quiz.getLessions()) {
                    List<LoheQuestions> questions = createQueryByCustom(loheLessionInQuiz);
                    if (!questions.isEmpty()) {
                        QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
                    }
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For geo 5 the number of questions found can differ from what was requested,
                    // so the quiz's time and question count are overwritten with
                    // QuizInfo.totalTime() and totalSize() before the rows are drawn.
                    if (QuizInfo.quiz.getGeo() == 5) {
                        QuizInfo.quiz.setAllTime(QuizInfo.totalTime());
                        QuizInfo.quiz.setNumbersQuestions(QuizInfo.totalSize());
                    }

                    // One row per sheet; the column weights 0.4, 0.2, 0.2 and 0.2 add up to the
                    // full row width.
                    for (QuizSheet sheet : QuizInfo.sheets) {
                        TableRow tableRow = new TableRow(getApplicationContext());
                        tableRow.addView(QuizInfo.addText(sheet.getLessionInQuiz().getName(), 0.4f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(sheet.getQuestion().size()), 0.2f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(sheet.getLessionInQuiz().getZarib()), 0.2f, R.color.black, PreQuizActivity.this));
                        if (QuizInfo.quiz.getGeo() == 5) {
                            // geo 5 shows the time summed over the sheet's questions; other kinds
                            // show the lesson's getTimeQuestions value.
                            tableRow.addView(QuizInfo.addText(QuizSheet.getTimeFormat(sheet.getTotalTime()), 0.2f, R.color.black, PreQuizActivity.this));
                        } else {
                            tableRow.addView(QuizInfo.addText(QuizSheet.getTimeFormat(sheet.getLessionInQuiz().getTimeQuestions()), 0.2f, R.color.black, PreQuizActivity.this));
                        }
                        tableRow.setGravity(Gravity.CENTER);
                        tableRow.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                        tableRow.setLayoutParams(new TableLayout.LayoutParams(
                                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                        table.addView(tableRow);
                    }
                }
            });
        } else {
            // The topic path has no stored quiz, so its condition comes from QuizInfo.course,
            // QuizInfo.topics and QuizInfo.level.
            query = daoSession.getLoheQuestionsDao().queryBuilder().where(new WhereCondition.StringCondition(createQueryTopics()))
                    .build();
            // This LoheLessionInQuiz is only built in memory to label the single sheet; its
            // question count is the user's chosen QuizInfo.count.
            LoheLessionInQuiz loheLessionInQuiz = new LoheLessionInQuiz();
            loheLessionInQuiz.setLoheLession(QuizInfo.course.getLoheLession());
            loheLessionInQuiz.setName(QuizInfo.course.getLoheLession().getName());
            loheLessionInQuiz.setNumbersQuestions(QuizInfo.count);

            List<LoheQuestions> list = query.list();
            // The condition already orders by RANDOM(); the shuffle mixes them again before the
            // cut below.
            Collections.shuffle(list);
            // With no questions the user is sent back to TopicsActivity and this screen closes.
            if (list.size() == 0) {
                Toast.makeText(this, "در مباحث انتخابی سوالی یافت نشد.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, TopicsActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // Keeps at most QuizInfo.count questions: with count 10 and 25 rows found, the first
            // 10 of the shuffled list go into the sheet.
            if (list.size() > QuizInfo.count) {
                List<LoheQuestions> questions = list.subList(0, QuizInfo.count);
                QuizInfo.sheets.add(new QuizSheet(questions, loheLessionInQuiz));
            } else {
                QuizInfo.sheets.add(new QuizSheet(list, loheLessionInQuiz));
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nameQuiz.setText("آزمون به تفکیک درس و مبحث");
                    descr.setText("درس " + QuizInfo.course.getLoheLession().getName() + " - " + QuizInfo.base.getName());
                    // When every topic of the course is selected, one row covers the whole lesson;
                    // otherwise each selected topic gets its own row, followed by a total row.
                    if (QuizInfo.topics.size() == QuizInfo.course.getTopics().size()) {
                        TableRow tableRow = new TableRow(getApplicationContext());
                        tableRow.addView(QuizInfo.addText(loheLessionInQuiz.getName(), 0.4f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(QuizInfo.totalSize()), 0.2f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(loheLessionInQuiz.getLoheLession().getZarib()), 0.2f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(QuizSheet.getTimeFormat(QuizInfo.totalTime()), 0.2f, R.color.black, PreQuizActivity.this));

                        tableRow.setGravity(Gravity.CENTER);
                        tableRow.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                        tableRow.setLayoutParams(new TableLayout.LayoutParams(
                                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                        table.addView(tableRow);
                    } else {
                        // one row per selected topic that has questions, then a total row
                        for (LoheTopicsInCourse topic : QuizInfo.topics) {
                            // Per-topic question count and time are summed across all sheets;
                            // Objects.equals compares the topic ids without depending on boxed
                            // identity.
                            int size = 0, time = 0;
                            for (QuizSheet sheet : QuizInfo.sheets) {
                                for (LoheQuestions loheQuestion : sheet.getQuestion()) {
                                    if (Objects.equals(loheQuestion.getLoheTopicsInCourseId(), topic.getId())) {
                                        size++;
                                        time += loheQuestion.getTimeOfQuestion();
                                    }

                                }
                            }
                            // A selected topic that yielded no questions is left out of the table.
                            if (size > 0) {
                                TableRow tableRow = new TableRow(getApplicationContext());
                                tableRow.addView(QuizInfo.addText(topic.getLoheTopics().getName(), 0.4f, R.color.black, PreQuizActivity.this));
                                tableRow.addView(QuizInfo.addText(String.valueOf(size), 0.2f, R.color.black, PreQuizActivity.this));
                                // Topic rows have no coefficient of their own, so a dash fills
                                // that column; only the total row shows the lesson's getZarib
                                // value.
                                tableRow.addView(QuizInfo.addText("-", 0.2f, R.color.black, PreQuizActivity.this));
                                tableRow.addView(QuizInfo.addText(QuizSheet.getTimeFormat(time), 0.2f, R.color.black, PreQuizActivity.this));

                                tableRow.setGravity(Gravity.CENTER);
                                tableRow.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                                tableRow.setLayoutParams(new TableLayout.LayoutParams(
                                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                                table.addView(tableRow);
                            }
                        }
                        TableRow tableRow = new TableRow(getApplicationContext());
                        tableRow.addView(QuizInfo.addText("جمع", 0.4f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(QuizInfo.totalSize()), 0.2f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(String.valueOf(loheLessionInQuiz.getLoheLession().getZarib()), 0.2f, R.color.black, PreQuizActivity.this));
                        tableRow.addView(QuizInfo.addText(QuizSheet.getTimeFormat(QuizInfo.totalTime()), 0.2f, R.color.black, PreQuizActivity.this));

                        tableRow.setGravity(Gravity.CENTER);
                        tableRow.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                        tableRow.setLayoutParams(new TableLayout.LayoutParams(
                                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                        table.addView(tableRow);
                    }
                }
            });
        }
        // The early return in the topic path skips this block, so on that path the screen finishes
        // without ever being revealed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fab.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                loading.setVisibility(View.INVISIBLE);
                ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
                Typeface bkoodak = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
                // The font is applied after the rows are added, so the generated TextViews get it
                // too.
                QuizInfo.setAppFont(root, bkoodak, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The dialog layout comes from R.layout.dialog; only the two buttons below carry any
        // action.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(R.layout.dialog);
        // Both choices open WaitingActivity the same way and differ only in QuizInfo.limit.
        // NEW_TASK with CLEAR_TASK removes this screen and the ones before it from the back stack.
        alertDialogBuilder.setPositiveButton("با محدودیت زمانی", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                QuizInfo.limit = true;
                Intent intent = new Intent(PreQuizActivity.this, WaitingActivity.class);
                intent.putExtra("showImageType", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("بدون محدودیت زمانی", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                QuizInfo.limit = false;
                Intent intent = new Intent(PreQuizActivity.this, WaitingActivity.class);
                intent.putExtra("showImageType", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The Calligraphy wrapper lets that library apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Linear search of the quiz's lessons for the id in QuizInfo.lession; returns null when no
     * lesson matches.
     */
    public LoheLessionInQuiz getLession() {
        for (LoheLessionInQuiz loheLessionInQuiz : QuizInfo.quiz.getLessions()) {
            if (loheLessionInQuiz.getId() == QuizInfo.lession) {
                return loheLessionInQuiz;
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds a raw SQL WHERE fragment that filters by year, question kind and geo type, then
     * narrows by priod (geo 4) or province (geo 2) and by lesson. Values are concatenated without
     * quoting, so lessionIds must be a numeric id or a comma list of ids.
     */
    private String createQueryByQuiz(String lessionIds) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("date_of_question =" + QuizInfo.quiz.getBeginYears() + " ");
        stringBuilder.append(" and lohe_kind_of_question =" + QuizInfo.quiz.getLoheKindOfQuestionId() + " ");
        stringBuilder.append(" and tip =" + QuizInfo.quiz.getGeo() + " ");
        // geo 4 narrows by the chosen priod, geo 2 by province; other geo values use only the
        // first three filters.
        if (QuizInfo.quiz.getGeo() == 4) {
            stringBuilder.append(" and priod =" + QuizInfo.priod + " ");
        } else {
            if (QuizInfo.quiz.getGeo() == 2) {
                // province is stored as a serialized array; match the id in any of its first six entries
                stringBuilder.append(" and ( province LIKE '%{i:0;i:%;i:1;i:" + QuizInfo.province.getId() + ";%' or province LIKE '%{i:0;i:%;i:1;i:%;i:2;i:" + QuizInfo.province.getId() + ";%' or province LIKE '%{i:0;i:%;i:1;i:%;i:2;i:%;i:3;i:" + QuizInfo.province.getId() + ";%' or province LIKE '%{i:0;i:%;i:1;i:%;i:2;i:%;i:3;i:%;i:4;i:" + QuizInfo.province.getId() + ";%' or province LIKE '%{i:0;i:%;i:1;i:%;i:2;i:%;i:3;i:%;i:4;i:%;i:5;i:" + QuizInfo.province.getId() + ";%' or province LIKE '%{i:0;i:" + QuizInfo.province.getId() + ";%')");
            }
        }
        // Null or empty ids add no lesson filter; "3,7" becomes lohe_lession IN (3,7) and "5"
        // becomes lohe_lession = 5.
        if (lessionIds != null && !lessionIds.isEmpty()) {
            if (lessionIds.contains(","))
                stringBuilder.append(" and lohe_lession IN (" + lessionIds + ") ");
            else stringBuilder.append(" and lohe_lession =" + lessionIds + " ");
        }
        // The ordering is written into the condition string itself, so callers that keep the first
        // rows keep them in myorder order.
        stringBuilder.append("  ORDER BY myorder");
        return stringBuilder.toString();
    }

    /**
     * Builds the topic-path condition: the whole course when every topic is selected, otherwise
     * the selected topic-in-course ids, optionally filtered by level, in random order.
     */
    private String createQueryTopics() {
        StringBuilder stringBuilder = new StringBuilder();
        if (QuizInfo.topics.size() == QuizInfo.course.getTopics().size()) {
            stringBuilder.append(" lohe_course = " + QuizInfo.course.getId() + " ");
        } else {
            String list = "";
            for (LoheTopicsInCourse ltc : QuizInfo.topics) {
                // Each id is added with a leading comma, which substring(1) drops: ids 4 and 9
                // give ",4,9" and then "4,9".
                list = list + "," + ltc.getId();
            }
            stringBuilder.append(" lohe_topics_in_course IN (" + list.substring(1) + ") ");
        }
        // A level of 0 or less means any level and adds no filter.
        if (QuizInfo.level > 0) {
            stringBuilder.append(" and lohe_level = " + QuizInfo.level + " ");
        }
        stringBuilder.append("  ORDER BY RANDOM()");
        return stringBuilder.toString();
    }

    /**
     * Splits the lesson's question count across bases by their percentages, queries each base in
     * random order, and shuffles the combined list. count tracks the position in the map's key
     * order, so the base visited last gets the remainder.
     */
    private List<LoheQuestions> createQueryByCustom(LoheLessionInQuiz l) {
        List<LoheQuestions> list = new ArrayList<>();
        int count = 1;
        for (Integer baseInt : QuizInfo.baseMap.keySet()) {
            int per = QuizInfo.baseMap.get(baseInt);
            if (per > 0) {
                int limit;
                // the last base takes whatever is left of the question count
                if (count != QuizInfo.baseMap.size()) {
                    // each other base's share is rounded up: for example, 30% of 7 gives 3
                    limit = (int) Math.ceil((per * l.getNumbersQuestions()) / 100.0);
                } else {
                    // The remainder is based on questions actually fetched, so a shortfall moves
                    // to the last base: with 10 questions and shares 30, 30 and 40, the split is
                    // 3, 3, 4; if the first base returns only 1 row, the last asks for 10 - 4 = 6.
                    limit = l.getNumbersQuestions() - list.size();
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" lohe_base_of_study=" + baseInt + " ");
                // A level id of 0 or less adds no level filter.
                if (l.getLevel().getId() > 0) {
                    stringBuilder.append(" and lohe_level=" + l.getLevel().getId() + " ");
                }
                stringBuilder.append(" and lohe_lession =" + l.getLoheLession().getId() + " ");
                stringBuilder.append(" ORDER BY RANDOM() ");
                list.addAll(daoSession.getLoheQuestionsDao().queryBuilder().where(new WhereCondition.StringCondition(stringBuilder.toString()))
                        .limit(limit).build().list());
            }
            count++;
        }
        // Shuffled so questions from different bases are mixed rather than grouped by base.
        Collections.shuffle(list);
        return list;
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen; no result or state is passed back.
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow also just closes this screen.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
