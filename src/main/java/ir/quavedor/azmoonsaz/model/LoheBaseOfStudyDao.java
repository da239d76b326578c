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
 * DAO for table "lohe_base_of_study".
 */
public class LoheBaseOfStudyDao extends AbstractDao<LoheBaseOfStudy, Long> {

    public static final String TABLENAME = "lohe_base_of_study";

    /**
     * Properties of entity LoheBaseOfStudy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset from the row start and one less than the bind index;
         * OrderList, ordinal 3, binds at 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Descr = new Property(2, String.class, "descr", false, "descr");
        /**
         * The column is order_list, which MainActivity names directly in its raw ordering.
         */
        public final static Property OrderList = new Property(3, Integer.class, "orderList", false, "order_list");
    }

    private DaoSession daoSession;

    public LoheBaseOfStudyDao(DaoConfig config) {
        super(config);
    }

    public LoheBaseOfStudyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the indexes in bindValues and
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_base_of_study\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"descr\" TEXT," + // 2: descr
                "\"order_list\" INTEGER);"); // 3: orderList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_base_of_study\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheBaseOfStudy entity) {
        // Cleared first, so a null field binds NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(3, descr);
        }
 
        Integer orderList = entity.getOrderList();
        if (orderList != null) {
            stmt.bindLong(4, orderList);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheBaseOfStudy entity) {
        // Wrapped so both statement kinds share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(LoheBaseOfStudy entity) {
        super.attachEntity(entity);
        // Gives the entity the session that getCourses needs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheBaseOfStudy readEntity(Cursor cursor, int offset) {
        LoheBaseOfStudy entity = new LoheBaseOfStudy( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descr
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // orderList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheBaseOfStudy entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Updates an existing entity in place, column for column with the constructor form above.
        entity.setOrderList(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheBaseOfStudy entity, long rowId) {
        // After an insert, the row id becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheBaseOfStudy entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheBaseOfStudy entity) {
        // A null id means the row has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
