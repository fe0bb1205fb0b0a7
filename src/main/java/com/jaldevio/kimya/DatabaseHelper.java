package com.jaldevio.kimya;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt database copied from assets; onCreate and onUpgrade do nothing, so the schema
 * comes only from that file.
 */
public class DatabaseHelper extends SQLiteOpenHelper{

	// The folder where the framework keeps this helper's database, so that the copy, openDataBase
	// and getReadableDatabase all meet the same file.
	private final String DB_PATH;
	private static final String DB_NAME = "ciki.mp3";
	private static final int VERSION = 1;

	private SQLiteDatabase sqLiteDatabase;

    private Context mContext;

    public DatabaseHelper(Context context)
	{
		super(context, DB_NAME, null, VERSION);
		mContext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            db.disableWriteAheadLogging();
        }

        // Copies the bundled database from assets when it is not yet present on the device.
        public  void createDataBase() throws IOException
        {
            boolean dbExist = checkDataBase();
            if(!dbExist)
            {
                // Opening and closing once makes the framework create the databases directory, so
                // the FileOutputStream below has a folder to write into.
                this.getReadableDatabase();
                this.close();

                try
                {
                    copyDataBase();
                }
                catch (IOException e)
                {
                    // A failed copy is turned into an unchecked Error, so callers catching
                    // IOException never see it.
                    throw new Error("Veritaban\ufffd kopyalanamad\ufffd");
                }
            }
        }

	private boolean checkDataBase()
	{
		SQLiteDatabase checkDb = null;

        try
        {
               // Any SQLiteException, such as a missing file, counts as absent and leads to a
               // fresh copy.
               checkDb = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME,null, SQLiteDatabase.OPEN_READONLY);
        }
        catch(SQLiteException ignored){}

		if(checkDb != null)
			checkDb.close();

		return checkDb != null;
	}

	private void copyDataBase() throws IOException
	{
		InputStream inputStream = mContext.getAssets().open(DB_NAME);
		OutputStream outputStream = new FileOutputStream(DB_PATH + DB_NAME);

		byte[] buffer = new byte[1024];

        int len;
		// The streams close even when a read or write fails, and the partial file goes, because
		// checkDataBase would take it, even empty, for a finished copy at the next start.
		try
		{
			while ((len = inputStream.read(buffer)) > 0)
			{
				outputStream.write(buffer, 0, len);
			}

			outputStream.flush();
		}
		catch (IOException e)
		{
			new File(DB_PATH + DB_NAME).delete();
			throw e;
		}
		finally
		{
			outputStream.close();
			inputStream.close();
		}
	}

	 /**
	  * This handle is separate from the one getReadableDatabase manages; close releases both.
	  */
	 public void openDataBase() throws SQLException
     {
         sqLiteDatabase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
     }

	@Override
	public synchronized void close() 
	{
		if(sqLiteDatabase != null)
			sqLiteDatabase.close();

	    super.close();
	}

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public SQLiteDatabase getDatabase() {
        return sqLiteDatabase;
    }

}
