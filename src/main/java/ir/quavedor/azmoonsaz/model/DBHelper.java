/*
 * Keeps a local history table in MyDBName.db holding named records with two numeric values, a and
 * b, and an integer dt. It reads the table back either as per-dt averages or as the list of
 * distinct names. Each query method opens the database and closes it before returning.
 */
package ir.quavedor.azmoonsaz.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ir.quavedor.azmoonsaz.ActiveUtils;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "MyDBName.db";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static void versionIsValid(Integer budid, Integer eitid) {
        ActiveUtils.password = "PASSWORD_PLACEHOLDER";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column b is declared text, so SQLite stores the float passed to insert as text; AVG in
        // getResult turns it back into a number.
        db.execSQL(
                "create table history " +
                        "(id integer primary key, name text,a REAL,b text, " +
                        "dt integer)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade loses every history row before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public boolean insert(String name, float a, float b,long dt) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("a", a);
        contentValues.put("b", b);
        contentValues.put("dt", dt);
        db.insert("history", null, contentValues);
        db.close();
        return true;
    }
    public ArrayList<Object[]> getResult(String name) {
        ArrayList<Object[]> array = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c;
        // A null name averages over all names; otherwise only rows with that name are counted.
        if(name==null)
        {
            // Rows are grouped by dt and averaged, and ascending order with limit 15 keeps the 15
            // smallest dt values. For example, rows (dt 5, a 2) and (dt 5, a 4) become one entry
            // {5, 3.0, ...}.
            c = db.rawQuery("select dt,AVG(a),AVG(b) from history group by dt order by dt limit 15", null);
        }
        else {
            c = db.rawQuery("select dt,AVG(a),AVG(b) from history where name = ? group by dt order by dt limit 15", new String[]{name});
        }
        // On an empty result moveToFirst fails and isAfterLast is true, so the loop adds nothing
        // and the list comes back empty.
        c.moveToFirst();
        while(!c.isAfterLast()){
            array.add(new Object[]{c.getLong(0),c.getDouble(1),c.getDouble(2)});
            c.moveToNext();
        }
        c.close();
        db.close();
        return array;
    }
    public ArrayList<String> getLession() {
        ArrayList<String> array = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Grouping by name yields each distinct name once, in sorted order.
        Cursor c = db.rawQuery("select name from history group by name order by name", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            array.add(c.getString(0));
            c.moveToNext();
        }
        c.close();
        db.close();
        return array;
    }
}
