-- The question bank shipped as assets/databases/data.db; android-build.sh builds it with sqlite3.
-- Columns follow the greenDAO DAOs in ir.quavedor.azmoonsaz.model. The rows are a small sample.
PRAGMA user_version = 8;

CREATE TABLE lohe_kind_of_question (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE lohe_province (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE lohe_topics (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE lohe_field_of_study (id INTEGER PRIMARY KEY);
CREATE TABLE lohe_subtopics (id INTEGER PRIMARY KEY);
CREATE TABLE lohe_subtopics_in_course (id INTEGER PRIMARY KEY);
CREATE TABLE lohe_level (id INTEGER PRIMARY KEY, name TEXT, descr TEXT);
CREATE TABLE lohe_lession (id INTEGER PRIMARY KEY, name TEXT, num_offer TEXT, zarib INTEGER, myorder INTEGER);
CREATE TABLE lohe_base_of_study (id INTEGER PRIMARY KEY, name TEXT, descr TEXT, order_list INTEGER);
CREATE TABLE lohe_course (id INTEGER PRIMARY KEY, lohe_base_of_study INTEGER, lohe_lession INTEGER);
CREATE TABLE lohe_topics_in_course (id INTEGER PRIMARY KEY, lohe_course INTEGER, lohe_topics INTEGER, active INTEGER);
CREATE TABLE lohe_quiz (id INTEGER PRIMARY KEY, lohe_kind_of_question INTEGER, name TEXT, geo INTEGER, priod INTEGER,
    begin_years INTEGER, src TEXT, descr TEXT, all_time INTEGER, numbers_questions INTEGER);
CREATE TABLE lohe_lession_in_quiz (id INTEGER PRIMARY KEY, lohe_quiz INTEGER, lohe_lession INTEGER, name TEXT,
    sublession TEXT, zarib INTEGER, time_questions INTEGER, numbers_questions INTEGER, lohe_level INTEGER);
CREATE TABLE lohe_questions (id INTEGER PRIMARY KEY, lohe_kind_of_question INTEGER, province TEXT, lohe_level INTEGER,
    lohe_field_of_study INTEGER, lohe_base_of_study INTEGER, lohe_course INTEGER, lohe_topics_in_course INTEGER,
    lohe_subtopics_in_course INTEGER, lohe_topics INTEGER, lohe_subtopics INTEGER, name TEXT, n_answer INTEGER,
    alter_1 TEXT, alter_2 TEXT, alter_3 TEXT, alter_4 TEXT, alter_5 TEXT, alter_6 TEXT, s_answer INTEGER, c_answer TEXT,
    date_of_question TEXT, time_of_question TEXT, descr TEXT, fos_user INTEGER, code TEXT, grade TEXT,
    lohe_lession INTEGER, number_line INTEGER, modified_at TEXT, tip TEXT, priod INTEGER, myorder INTEGER);

INSERT INTO lohe_kind_of_question VALUES (1, 'کنکور سراسری');
INSERT INTO lohe_province VALUES (3, 'تهران'), (5, 'اصفهان'), (7, 'فارس');
INSERT INTO lohe_level VALUES (1, 'ساده', '1'), (2, 'دشوار', '2');
INSERT INTO lohe_lession VALUES (1, 'ادبیات', '5', 4, 1), (2, 'ریاضی', '5', 3, 2), (3, 'زبان', '0', 2, 3);
INSERT INTO lohe_base_of_study VALUES (1, 'پایه دهم', '60', 1), (2, 'پایه یازدهم', '40', 2);
INSERT INTO lohe_course VALUES (1, 1, 1), (2, 2, 2);
INSERT INTO lohe_topics VALUES (1, 'قافیه'), (2, 'آرایه ها'), (3, 'دستور زبان'), (4, 'معادله'), (5, 'آمار'), (6, 'هندسه');
-- topic 1 and topic 5 are inactive
INSERT INTO lohe_topics_in_course VALUES (1, 1, 1, 0), (2, 1, 2, 1), (3, 1, 3, 1), (4, 2, 4, 1), (5, 2, 5, 0), (6, 2, 6, 1);

-- geo 1 with two lessons; geo 1 with one lesson; geo 4 in two periods; geo 2 (by province) with two lessons
INSERT INTO lohe_quiz VALUES
    (1, 1, 'کنکور ۱۳۹۹', 1, 1, 1399, 'کتاب های درسی', 'آزمون سراسری سال ۱۳۹۹', NULL, NULL),
    (2, 1, 'کنکور ۱۳۹۸', 1, 1, 1398, NULL, NULL, NULL, NULL),
    (3, 1, 'آزمون دوره ای ۱۳۹۷', 4, 2, 1397, NULL, NULL, NULL, NULL),
    (4, 1, 'آزمون استانی ۱۳۹۶', 2, 1, 1396, NULL, NULL, NULL, NULL);
INSERT INTO lohe_lession_in_quiz VALUES
    (1, 1, 1, 'ادبیات', '1', 4, 180, 3, NULL),
    (2, 1, 2, 'ریاضی', '2', 3, 240, 3, NULL),
    (3, 2, 1, 'ادبیات', '1', 4, 120, 2, NULL),
    (4, 3, 2, 'ریاضی', '2', 3, 120, 2, NULL),
    (5, 4, 1, 'ادبیات', '1', 4, 120, 2, NULL),
    (6, 4, 2, 'ریاضی', '2', 3, 120, 2, NULL);

INSERT INTO lohe_questions (id, lohe_kind_of_question, province, lohe_level, lohe_base_of_study, lohe_course,
    lohe_topics_in_course, lohe_lession, name, n_answer, alter_1, alter_2, alter_3, alter_4, s_answer, c_answer,
    date_of_question, time_of_question, tip, priod, myorder) VALUES
    (1, 1, NULL, 1, 1, 1, 2, 1, 'سوال ۱ ادبیات', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 1, 'پاسخ تشریحی سوال 1', '1399', '60', '1', 1, 1),
    (2, 1, NULL, 2, 1, 1, 3, 1, 'سوال ۲ ادبیات', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 2, 'پاسخ تشریحی سوال 2', '1399', '60', '1', 1, 2),
    (3, 1, NULL, 1, 1, 1, 2, 1, 'سوال ۳ ادبیات', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 3, 'پاسخ تشریحی سوال 3', '1399', '45', '1', 1, 3),
    (4, 1, NULL, 2, 1, 1, 1, 1, 'سوال ۴ ادبیات', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 4, 'پاسخ تشریحی سوال 4', '1399', '45', '1', 1, 4),
    (5, 1, NULL, 1, 2, 2, 4, 2, 'سوال ۱ ریاضی', 4, 'یک', 'دو', 'سه', 'چهار', 2, 'پاسخ تشریحی سوال 5', '1399', '90', '1', 1, 1),
    (6, 1, NULL, 2, 2, 2, 6, 2, 'سوال ۲ ریاضی', 4, 'یک', 'دو', 'سه', 'چهار', 3, 'پاسخ تشریحی سوال 6', '1399', '90', '1', 1, 2),
    (7, 1, NULL, 1, 2, 2, 5, 2, 'سوال ۳ ریاضی', 4, 'یک', 'دو', 'سه', 'چهار', 4, 'پاسخ تشریحی سوال 7', '1399', '90', '1', 1, 3),
    (8, 1, NULL, 1, 1, 1, 3, 1, 'سوال ادبیات ۱۳۹۸ الف', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 1, 'پاسخ تشریحی سوال 8', '1398', '60', '1', 1, 1),
    (9, 1, NULL, 2, 2, NULL, NULL, 1, 'سوال ادبیات ۱۳۹۸ ب', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 2, 'پاسخ تشریحی سوال 9', '1398', '60', '1', 1, 2),
    (10, 1, NULL, 1, 2, 2, 4, 2, 'سوال دوره اول ۱', 4, 'یک', 'دو', 'سه', 'چهار', 1, 'پاسخ تشریحی سوال 10', '1397', '60', '4', 1, 1),
    (11, 1, NULL, 2, 2, 2, 6, 2, 'سوال دوره اول ۲', 4, 'یک', 'دو', 'سه', 'چهار', 2, 'پاسخ تشریحی سوال 11', '1397', '60', '4', 1, 2),
    (12, 1, NULL, 1, 2, 2, 4, 2, 'سوال دوره دوم ۱', 4, 'یک', 'دو', 'سه', 'چهار', 3, 'پاسخ تشریحی سوال 12', '1397', '60', '4', 2, 1),
    (13, 1, NULL, 2, 2, 2, 6, 2, 'سوال دوره دوم ۲', 4, 'یک', 'دو', 'سه', 'چهار', 4, 'پاسخ تشریحی سوال 13', '1397', '60', '4', 2, 2),
    (14, 1, 'a:2:{i:0;i:3;i:1;i:5;}', 1, 1, 1, 2, 1, 'سوال استانی ادبیات ۱', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 1, 'پاسخ تشریحی سوال 14', '1396', '60', '2', 1, 1),
    (15, 1, 'a:1:{i:0;i:7;}', 2, 2, NULL, NULL, 1, 'سوال استانی ادبیات ۲', 4, 'گزینه الف', 'گزینه ب', 'گزینه ج', 'گزینه د', 2, 'پاسخ تشریحی سوال 15', '1396', '60', '2', 1, 2),
    (16, 1, 'a:2:{i:0;i:3;i:1;i:5;}', 1, 2, 2, 4, 2, 'سوال استانی ریاضی ۱', 4, 'یک', 'دو', 'سه', 'چهار', 3, 'پاسخ تشریحی سوال 16', '1396', '60', '2', 1, 1),
    (17, 1, 'a:2:{i:0;i:5;i:1;i:3;}', 2, 2, 2, 6, 2, 'سوال استانی ریاضی ۲', 4, 'یک', 'دو', 'سه', 'چهار', 4, 'پاسخ تشریحی سوال 17', '1396', '60', '2', 1, 2);
