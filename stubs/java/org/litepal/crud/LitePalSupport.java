package org.litepal.crud;

import java.util.HashSet;
import java.util.Set;

/**
 * Replacement for LitePal's model base class: a subclass listed in assets/litepal.xml is stored
 * as one row of its own table. A field named id (long or int) shows the row id.
 */
public class LitePalSupport {

    /** Row id, 0 while the object is not stored. */
    long baseObjId;

    /** Fields that the next update(long) writes although they hold their default value. */
    final Set<String> fieldsToSetToDefault = new HashSet<>();

    /**
     * Inserts the object, or rewrites its row when it is already stored.
     */
    public boolean save() {
        if (baseObjId > 0 && LitePalStore.update(this, baseObjId, false) > 0) {
            return true;
        }
        return LitePalStore.insert(this);
    }

    /**
     * Writes the object's current values into the row with the given id, as LitePal does: a field
     * that holds its default value (as a new object has it) is left as stored, unless it was named
     * to {@link #setToDefault(String)}.
     *
     * @return the number of rows changed
     */
    public int update(long id) {
        int rows = LitePalStore.update(this, id, true);
        fieldsToSetToDefault.clear();
        return rows;
    }

    /** Has the next update(long) write the named field's default value too. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    /**
     * Removes the object's row; the object is then no longer stored.
     *
     * @return the number of rows removed
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePalStore.delete(this, baseObjId);
        LitePalStore.setId(this, 0);
        return rows;
    }
}
