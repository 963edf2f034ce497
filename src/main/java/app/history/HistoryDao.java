/*
 * Bundles three unrelated jobs behind one class whose four Object fields mean different things
 * depending on the constructor that built the instance: a SharedPreferences wrapper, a Room
 * accessor for the history table, and a callback that handles translation and order results before
 * forwarding them to another IReqRetCallback. Each method casts the fields to the types its own
 * constructor stored, so it may only be called on an instance built by the matching constructor,
 * or a cast fails at run time. The preference methods share an editor that remove() creates on
 * first use and flush() commits. The query methods all map cursor rows to HistoryBean in the same
 * way.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import callback.ResultListener;

import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;

import flc.ast.db.AppDatabase_Impl;

import java.util.ArrayList;

import flc.ast.bean.HistoryBean;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;
import util.StrUtil;

/**
 * Shared object for several uses: preference store, history table access,
 * translate result callback and order pay callback. The fields hold different
 * values depending on the constructor used.
 */
public final class HistoryDao implements ResultListener, INewReqRetCallback {

    // preferences / insert adapter / text to translate / pay type
    public Object state;
    // preferences editor / adapter / lifecycle owner or activity
    public Object companion;
    // preference name / database / original callback
    public final Object target;
    // context / update adapter / translate helper or purchaser
    public final Object provider;

    /**
     * Used for both callback roles: onResult(boolean...) expects helper to be a
     * BdTranslateApiHelper, payload the text being translated and owner a LifecycleOwner;
     * onResult(int...) expects helper to be a Purchaser, payload a PayType or null, and owner a
     * FragmentActivity.
     */
    public HistoryDao(Object helper, IReqRetCallback callback, Object payload, LifecycleOwner owner) {
        provider = helper;
        target = callback;
        state = payload;
        companion = owner;
    }

    /**
     * Preference store for the named file; with a null context state stays null, so getPref
     * returns an empty string and remove does nothing.
     */
    public HistoryDao(Context context, String prefName) {
        state = null;
        companion = null;
        this.target = prefName;
        this.provider = context;
        if (context != null) {
            state = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Database accessor: state holds the insert adapter used by insert(), provider holds the
     * adapter built with 1 that update() calls, and companion holds a second adapter built with 0.
     */
    public HistoryDao(AppDatabase_Impl database) {
        this.target = database;
        state = new HistoryInsertAdapter(database);
        companion = new HistoryUpdateDeleteAdapter(database, 0);
        provider = new HistoryUpdateDeleteAdapter(database, 1);
    }


    /**
     * @param key 配置项的key
     * @return 读取的配置项字符串
     */
    public String getPref(String key) {
        SharedPreferences pref = (SharedPreferences) this.state;
        if (pref != null) {
            // A missing key falls back to the empty default, and any value that StrUtil.isEmpty
            // accepts is also replaced by the empty string below.
            String value = pref.getString(key, "");
            if (!StrUtil.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Commits pending removals synchronously with commit(), then reads the preferences again from
     * the context so state is a fresh instance; the reload is skipped when state is null, as it is
     * for a null context.
     */
    public void flush() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.companion;
        if (editor != null) {
            editor.commit();
        }
        // reload pref
        if (state != null) {
            Context context = (Context) this.provider;
            if (context != null) {
                state = context.getSharedPreferences((String) target, Context.MODE_PRIVATE);
            }
        }
    }

    public void remove(String key) {
        if (!StrUtil.isEmpty(key) && !key.equals("t")) { // 保证最初的t不被清掉
            // The editor is created on the first removal and kept in companion, so several remove
            // calls are batched into one commit by flush().
            if (this.companion == null) {
                SharedPreferences pref = (SharedPreferences) this.state;
                if (pref != null) {
                    this.companion = pref.edit();
                }
            }
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.companion;
            if (editor != null) {
                editor.remove(key);
            }
        }
    }

    /***
     * 获取收藏的数据
     */
    public ArrayList<HistoryBean> getCollected() {
        // The bound value 1 selects rows whose isCollect flag is stored as 1; booleans are stored
        // as integers, as the != 0 reads below show.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history where isCollect=?", 1);
        query.bindLong(1, 1);
        RoomDatabase db = (AppDatabase_Impl) this.target;
        // Room check that this blocking call is not made inside a suspending transaction; every
        // accessor here runs it before touching the database.
        db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, so it stays open on the
        // database until the finally block closes it.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<HistoryBean> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int millisecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "milliseconds");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int similarityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "similarity");
            int isCollectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCollect");
            int isDzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDz");
            int imageDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageData");
            // Sized to the row count so the list does not have to grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistoryBean bean = new HistoryBean();
                bean.id = cursor.getInt(idIndex);
                // Nullable columns are read through isNull so that SQL NULL becomes Java null
                // instead of 0 or an empty value; id, isCollect and isDz are read directly as
                // ints.
                bean.milliseconds = cursor.isNull(millisecondsIndex) ? null : Long.valueOf(cursor.getLong(millisecondsIndex));
                bean.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                bean.details = cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex);
                bean.similarity = cursor.isNull(similarityIndex) ? null : cursor.getString(similarityIndex);
                // Any non-zero integer counts as true, so a stored 1 maps to true and 0 maps to
                // false.
                bean.isCollect = cursor.getInt(isCollectIndex) != 0;
                bean.isDz = cursor.getInt(isDzIndex) != 0;
                if (cursor.isNull(imageDataIndex)) {
                    bean.imageData = null;
                } else {
                    bean.imageData = cursor.getBlob(imageDataIndex);
                }
                list.add(bean);
            }
        } finally {
            // Closing the cursor and releasing the query in finally hands the pooled
            // RoomSQLiteQuery back even when a column lookup throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /***
     * 获取全部数据
     */
    public ArrayList<HistoryBean> getAll() {
        // The query takes no arguments, so it is acquired with a count of 0 and nothing is bound;
        // rows are mapped exactly as in getCollected().
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ", 0);
        RoomDatabase db = (AppDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<HistoryBean> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int millisecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "milliseconds");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int similarityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "similarity");
            int isCollectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCollect");
            int isDzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDz");
            int imageDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageData");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistoryBean bean = new HistoryBean();
                bean.id = cursor.getInt(idIndex);
                bean.milliseconds = cursor.isNull(millisecondsIndex) ? null : Long.valueOf(cursor.getLong(millisecondsIndex));
                bean.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                bean.details = cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex);
                bean.similarity = cursor.isNull(similarityIndex) ? null : cursor.getString(similarityIndex);
                bean.isCollect = cursor.getInt(isCollectIndex) != 0;
                bean.isDz = cursor.getInt(isDzIndex) != 0;
                if (cursor.isNull(imageDataIndex)) {
                    bean.imageData = null;
                } else {
                    bean.imageData = cursor.getBlob(imageDataIndex);
                }
                list.add(bean);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public HistoryBean findByTitle(String title) {
        // LIMIT 1 maps at most one row; if several rows share a title, SQLite's scan order decides
        // which one is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE title = ? LIMIT 1", 1);
        // A null title binds SQL NULL, and because = never matches NULL, this case always returns
        // null.
        if (title == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, title);
        }
        RoomDatabase db = (AppDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        HistoryBean bean = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int millisecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "milliseconds");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int similarityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "similarity");
            int isCollectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCollect");
            int isDzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDz");
            int imageDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageData");
            // moveToFirst fails on an empty result, which leaves bean null as the not-found value.
            if (cursor.moveToFirst()) {
                bean = new HistoryBean();
                bean.id = cursor.getInt(idIndex);
                bean.milliseconds = cursor.isNull(millisecondsIndex) ? null : Long.valueOf(cursor.getLong(millisecondsIndex));
                bean.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                bean.details = cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex);
                bean.similarity = cursor.isNull(similarityIndex) ? null : cursor.getString(similarityIndex);
                bean.isCollect = cursor.getInt(isCollectIndex) != 0;
                bean.isDz = cursor.getInt(isDzIndex) != 0;
                if (cursor.isNull(imageDataIndex)) {
                    bean.imageData = null;
                } else {
                    bean.imageData = cursor.getBlob(imageDataIndex);
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
        return bean;
    }

    /*插入一条数据*/
    public void insert(HistoryBean bean) {
        RoomDatabase db = (AppDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        // The insert runs inside a transaction; if the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the row back.
        db.beginTransaction();
        try {
            ((HistoryInsertAdapter) state).insert(bean);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void update(HistoryBean bean) {//更新
        RoomDatabase db = (AppDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        // Same pattern as insert(): the change is kept only if handle() returns normally.
        db.beginTransaction();
        try {
            ((HistoryUpdateDeleteAdapter) provider).handle(bean);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Translation callback: it passes each result to the original callback held in target and
     * records one statistic for the call, using the length of the text in state.
     */
    @Override
    public void onResult(boolean success, String keyJsonStr, Object extra) {
        TranslateRet translateRet = (TranslateRet) extra;
        IReqRetCallback orgCb = (IReqRetCallback) this.target;
        String text = (String) this.state;
        // Only failures that carry a TranslateRet are rewritten here; every other result is
        // forwarded as it is on the path below.
        if (!success && translateRet != null) {
            String errCode = translateRet.getErrCode();
            String msg;
            boolean isKeyUnavailable;
            // Two error codes get fixed messages and mark the key as unavailable, while any other
            // code keeps keyJsonStr as the message; because the test on 58002 is negated, the
            // final else is that code's branch.
            if ("54004".equals(errCode)) {
                msg = "Arrearage: please try again later";
                isKeyUnavailable = true;// 余额不足
            } else if (!"58002".equals(errCode)) {
                isKeyUnavailable = false;
                msg = keyJsonStr;
            } else {
                msg = "The service closed, please try again later";
                isKeyUnavailable = true;// 关闭服务
            }
            // For the two key errors the helper is asked for key info for BD_TRANSLATE, tied to
            // the lifecycle owner in companion, with the flag set to true and a null callback.
            if (isKeyUnavailable) {
                ((BdTranslateApiHelper) provider).getKeyInfo((LifecycleOwner) companion, KeyType.BD_TRANSLATE, true, null);
            }
            // 日志统计
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, text.length(), null);
            // 原回调返回
            orgCb.onResult(success, msg, null);
            // The failure path forwards the message with a null extra, so the caller gets no
            // TranslateRet on error.
            return;
        }
        // 原回调返回
        orgCb.onResult(success, keyJsonStr, translateRet);
        // 日志统计
        ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, text.length(), null);
    }

    /**
     * Order callback: without an OrderInfo, the original callback, if set, gets a failure with
     * Boolean.FALSE; otherwise payment starts and orgCb is handed to the purchaser. The int
     * success argument is not checked.
     */
    @Override
    public void onResult(int success, String keyJsonStr, Object extra) {
        OrderInfo orderInfo = (OrderInfo) extra;
        IReqRetCallback orgCb = (IReqRetCallback) this.target;
        if (orderInfo == null) {
            if (orgCb != null) {
                orgCb.onResult(false, keyJsonStr, Boolean.FALSE);
            }
            return;
        }

        // These casts follow the first constructor: companion must be a FragmentActivity, provider
        // a Purchaser and state a PayType or null.
        FragmentActivity activity = (FragmentActivity) this.companion;
        Purchaser purchaser = (Purchaser) this.provider;
        PayType payType = (PayType) this.state;
        // A null pay type defaults to Alipay; WECHAT uses the H5 flow, and any other PayType value
        // uses the WeChat app flow.
        if (null == payType || payType == PayType.ALIPAY) {//支付宝支付
            purchaser.payByAlipay(activity, orderInfo, orgCb);
        } else if (payType == PayType.WECHAT) {//微信支付
            purchaser.payByWechatH5(activity, orderInfo, orgCb);
        } else {
            purchaser.payByWechatApp(activity, orderInfo, orgCb);
        }
    }

}
