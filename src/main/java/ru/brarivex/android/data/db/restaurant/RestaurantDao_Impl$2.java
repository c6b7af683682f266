package ru.brarivex.android.data.db.restaurant;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound query to a RestaurantDbModel. Both dao and statement must be set
 * before call() runs.
 */
class RestaurantDao_Impl$2 implements Callable<List<RestaurantDbModel>> {
    RestaurantDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public List<RestaurantDbModel> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelfDelivery");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isRestaurant");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "selfDeliveryDiscount");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantDiscount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "workTime");
            // Presized to the row count. It stays empty when no row matches, so call() never
            // returns null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                double d = cursor.getDouble(columnIndexOrThrow2);
                double d2 = cursor.getDouble(columnIndexOrThrow3);
                // Starts as null so a NULL name column leaves the name null.
                String str = null;
                String string = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    str = cursor.getString(columnIndexOrThrow5);
                }
                // Booleans come from nonzero checks, and a NULL workTime column passes null to the
                // converter.
                arrayList.add(new RestaurantDbModel(i, d, d2, string, str, cursor.getInt(columnIndexOrThrow6) != 0, cursor.getInt(columnIndexOrThrow7) != 0, cursor.getInt(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10), this.dao.__restaurantTypeConverters.fromStringToWorkTimes(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11))));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Released only at garbage collection so repeated calls can rerun the same bound query.
        this.statement.release();
    }
}
