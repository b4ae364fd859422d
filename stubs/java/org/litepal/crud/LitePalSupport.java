package org.litepal.crud;

/**
 * Replacement for LitePal's model base class: a subclass listed in assets/litepal.xml is stored
 * as one row of its own table. A field named id (long or int) shows the row id.
 */
public class LitePalSupport {

    /** Row id, 0 while the object is not stored. */
    long baseObjId;

    /**
     * Inserts the object, or rewrites its row when it is already stored.
     */
    public boolean save() {
        if (baseObjId > 0 && LitePalStore.update(this, baseObjId) > 0) {
            return true;
        }
        return LitePalStore.insert(this);
    }

    /**
     * Writes the object's current values into the row with the given id.
     *
     * @return the number of rows changed
     */
    public int update(long id) {
        return LitePalStore.update(this, id);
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
