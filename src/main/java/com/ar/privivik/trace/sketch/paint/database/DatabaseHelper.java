/*
 * Keeps a local SQLite list of favourite asset names in one table, FAV_TABLE, where each row holds
 * an auto-incremented id and a name. The constructor only names the database and its version; the
 * table itself is made by onCreate the first time a connection is opened. addFavAsset and
 * removeFav change rows, getAllFav reads every row into FavPojo objects, and isAssetExists checks
 * for one name, each opening its own connection through the helper.
 */
package com.ar.privivik.trace.sketch.paint.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "FAV_TABLE";
    private static final String ASSET_NAME = "name";
    private static final String ID = "id";
    private static String DATABASE_NAME = "FavDB";
    private static int DB_VERSION = 1;
    public static final  String CREATE_TABLE= "CREATE TABLE FAV_TABLE(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)";

    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Returns true when insert gives back a row id; SQLiteDatabase.insert reports failure as -1,
     * the only case that returns false. Names are not checked here, so the same name can be stored
     * twice unless the caller asks isAssetExists first.
     */
    public boolean addFavAsset(String name){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put(ASSET_NAME,name);

        long isInserted= db.insert(TABLE_NAME,null,cv);
        db.close();
        if(isInserted == -1){
            Log.e("DATA INSERT", "Not Inserted");
            return false;
        }else{
            Log.e("DATA INSERT","Inserted");
            return true;
        }
    }

    public ArrayList<FavPojo> getAllFav(){
        ArrayList<FavPojo> favAssetArrayList=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor =db.rawQuery("select * from "+TABLE_NAME,null);
        cursor.moveToFirst();
        // On an empty table moveToFirst is false, the loop is skipped and an empty list comes
        // back.
        if (cursor.moveToFirst() ) {
                do{
                    // Index 1 is the name column, because CREATE_TABLE puts id at index 0; each
                    // entry is built with false as its second value.
                    favAssetArrayList.add(new FavPojo(
                            cursor.getString(1),
                            false
                    ));
                }while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return favAssetArrayList;
    }

    public Integer removeFav(String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Deletes every row whose name matches, so duplicates go together, and returns how many
        // rows went; 0 means no match.
        return db.delete(TABLE_NAME, ASSET_NAME + "=?", new String[]{name});
    }

    public boolean isAssetExists(String name) {
        SQLiteDatabase db = getReadableDatabase();
        // The name is passed as a bound argument, so any text in it is compared as a value, not
        // read as SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM FAV_TABLE WHERE name = ?", new String[]{name});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        db.close();
        return exists;
    }
}
