/*
 * Maps LoheLession objects to the five-column lohe_lession table. Property ordinals 0 to 4 fix the
 * column order; they are used as cursor offsets when reading and, plus one, as bind indices when
 * writing, so createTable, bindValues and both readEntity methods must list the columns
 * identically. No session is kept. LoheLessionInQuizDao also reads this table as the joined T0
 * part of its deep select, where these columns begin at a nonzero offset.
 */
package ir.quavedor.azmoonsaz.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "lohe_lession".
 */
public class LoheLessionDao extends AbstractDao<LoheLession, Long> {

    public static final String TABLENAME = "lohe_lession";

    /**
     * Properties of entity LoheLession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        /**
         * The field numOffer maps to the column num_offer; ordinal 2 gives cursor offset+2 and
         * bind index 3.
         */
        public final static Property NumOffer = new Property(2, String.class, "numOffer", false, "num_offer");
        public final static Property Zarib = new Property(3, Integer.class, "zarib", false, "zarib");
        public final static Property Myorder = new Property(4, Integer.class, "myorder", false, "myorder");
    }

    public LoheLessionDao(DaoConfig config) {
        super(config);
    }

    public LoheLessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the ordinals in Properties, because the deep select in
        // LoheLessionInQuizDao reads these columns by position.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_lession\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"num_offer\" TEXT," + // 2: numOffer
                "\"zarib\" INTEGER," + // 3: zarib
                "\"myorder\" INTEGER);"); // 4: myorder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_lession\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheLession entity) {
        // Clears all five slots so that each null field is written as NULL instead of carrying
        // over a value from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String numOffer = entity.getNumOffer();
        if (numOffer != null) {
            stmt.bindString(3, numOffer);
        }
 
        Integer zarib = entity.getZarib();
        if (zarib != null) {
            // The Integer is widened to long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(4, zarib);
        }
 
        Integer myorder = entity.getMyorder();
        if (myorder != null) {
            stmt.bindLong(5, myorder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheLession entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is nonzero when this DAO reads a joined row; for example, it is 9 in the deep
        // select of LoheLessionInQuizDao.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheLession readEntity(Cursor cursor, int offset) {
        // With offset 9, for example, the five columns are read from positions 9 through 13 in
        // Properties order.
        LoheLession entity = new LoheLession( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // numOffer
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zarib
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // myorder
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheLession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // numOffer is read back with getString, matching its TEXT column.
        entity.setNumOffer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZarib(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMyorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheLession entity, long rowId) {
        // The rowid SQLite assigned becomes the id, since id is the rowid alias.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheLession entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheLession entity) {
        // Requires a non-null entity; only getKey accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
