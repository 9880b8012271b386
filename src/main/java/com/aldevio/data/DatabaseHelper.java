/*
 * Wraps a private SQLite database that caches remote content by URL in a remotedata table. open
 * must run first; until it succeeds, findByUrl returns null and save does nothing. save looks up
 * an existing row by URL and updates it, otherwise it inserts, so repeated saves of one URL reuse
 * that URL's row. getCurrentTime gives a default-locale date-time string that callers can store as
 * createTime.
 */
package com.aldevio.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.aldevio.data.model.RemoteDataRecord;

import java.text.DateFormat;
import java.util.Date;

public class DatabaseHelper {
    private static DatabaseHelper instance;

    public static DatabaseHelper getInstance(){
        if (instance == null){
            instance = new DatabaseHelper();
        }
        return instance;
    }

    /**
     * Assigning instance here means a subclass that is constructed directly becomes the object
     * that getInstance returns.
     */
    protected DatabaseHelper(){
        instance = this;
    }

    protected SQLiteDatabase database;
    /**
     * The flag is static, so opening is attempted once per process across all instances. It is set
     * before the database opens, so if opening throws, database stays null and later calls return
     * false.
     */
    private static Boolean initialized = false;
    public static String getCurrentTime(){
        return DateFormat.getDateTimeInstance().format(new Date());
    }
    public Boolean open(Context context){
        try {
            // Returns false when the database was already opened. Otherwise it returns true, even
            // when opening failed or threw.
            if (initialized) return false;

            initialized = true;
            database = context.openOrCreateDatabase("userdata.db", Context.MODE_PRIVATE, null);
            if (database == null) return true;
            database.execSQL("CREATE TABLE IF NOT EXISTS remotedata(id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, content TEXT, createTime TEXT)");
        } catch (Exception err){
            err.printStackTrace();
        }
        return true;
    }

    public RemoteDataRecord findByUrl(String url){
        if (database == null) return null;
        Cursor c = null;
        boolean hasRow = true;
        RemoteDataRecord record = null;
        try {
            // The URL is bound as a selection argument. If several rows share the URL, only the
            // first is read.
            c = database.query("remotedata", null, "url=?", new String[]{url}, null, null, null);
            c.moveToFirst();
            // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast
            // reports that no row exists.
            hasRow = !c.isAfterLast();
            if (hasRow) {
                record = new RemoteDataRecord();
                int clen = c.getColumnCount();
                // A null projection returns every column, so fields are matched by column name
                // rather than by position.
                for (int i=0; i < clen; i++){
                    String name = c.getColumnName(i);
                    if (name.equals("id"))
                        record.id = c.getInt(i);
                    else if (name.equals("url"))
                        record.url = c.getString(i);
                    else if (name.equals("content"))
                        record.content = c.getString(i);
                    else if (name.equals("createTime"))
                        record.createTime = c.getString(i);
                }
            }
            // If the query or a read throws, the method returns whatever record it built, which is
            // usually null.
            c.close();
        } catch (Exception e){
        }
        return record;
    }

    public void save(RemoteDataRecord record){
        if (database == null) return;
        // Taking the stored row's id turns this save into an update of that row instead of a
        // second insert.
        RemoteDataRecord findrecord = findByUrl(record.url);
        if (findrecord != null){
            record.id = findrecord.id;
        }

        try {
            ContentValues cv = new ContentValues();
            cv.put("url", record.url);
            cv.put("content", record.content);
            cv.put("createTime", record.createTime);
            // An id of 0 or less means no row exists yet, and the insert lets AUTOINCREMENT assign
            // one; the new row id is not written back to record.
            if (record.id > 0){
                database.update("remotedata", cv, "id=?", new String[]{""+record.id});
            } else {
                database.insert("remotedata", null, cv);
            }
        } catch (Exception err){

        }
    }

}
