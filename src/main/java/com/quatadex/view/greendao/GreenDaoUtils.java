/*
 * Holds one process-wide greenDAO session on the "class.db" database; initGreenDao must run first,
 * or getDaoSession returns null.
 */
package com.quatadex.view.greendao;

import android.content.Context;

import com.example.greendaodemo.database.DaoMaster;
import com.example.greendaodemo.database.DaoSession;

public class GreenDaoUtils {
    private static DaoSession daoSession;

    /**
     * 初始化数据
     */
    public static void initGreenDao(Context context){
        daoSession = DaoMaster.newDevSession(context, "class.db");
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }
}
