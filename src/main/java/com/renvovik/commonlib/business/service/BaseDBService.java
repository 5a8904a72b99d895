/*
 * Runs greenDAO reads and writes for any entity whose key is a Long. Queries run synchronously on
 * the caller's thread and return a list. Insert, update and delete each build an RxJava Observable
 * that makes the DAO call on the io scheduler and reports on the Android main thread through a
 * ServiceCallback. The three write methods share one shape: on success the saved or removed object
 * goes to callback.onNext, a DAO exception goes to callback.onError, and a null object completes
 * without calling the callback at all. The class keeps no state, so calls may come in any order.
 */
package com.renvovik.commonlib.business.service;

import com.renvovik.commonlib.business.callback.ServiceCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class BaseDBService {
    /**
     * 获取目标数据库的数据
     *
     * @param condition 条件
     * @param <T>       对应表的orm对象
     * @return
     */
    public <T> List<T> queryData(AbstractDao<T, Long> dao, WhereCondition condition, WhereCondition... tWhereCondition) {
        // greenDAO's where joins the conditions with AND, so where(a, b, c) matches only rows
        // meeting all three. The query runs at once on the calling thread, so calling it from the
        // main thread blocks that thread until the query finishes.
        QueryBuilder<T> qb = dao.queryBuilder();
        qb.where(condition, tWhereCondition);
        return qb.list();
    }

    /**
     * 修改目标数据库的数据
     *
     * @param obj 对应表的orm对象
     * @param <T> 对应表的orm对象
     */
    public <T> void updateData(final AbstractDao<T, Long> dao, final T obj, final ServiceCallback callback) {
        // insertOrReplace makes this method serve for both insert and update: a row with the same
        // key is overwritten, otherwise a new row is added. The callback gets back the same obj
        // that was passed in.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    // A null obj skips the write and only completes, and since onComplete below is
                    // empty, the callback is then never called.
                    if (obj != null) {
                        dao.insertOrReplace(obj);
                        e.onNext(obj);
                    }
                    e.onComplete();
                } catch (Exception exception) {
                    // Any exception from the DAO is printed here and passed on to the
                    // observer's onError below.
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // The Disposable is ignored, so the caller has no handle to cancel the write
                    // once it has started.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The stack trace is printed here as well as in subscribe's catch, and
                        // then the throwable reaches the caller on the main thread.
                        e.printStackTrace();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除sql
     */
    public <T> void deleteData(final AbstractDao<T, Long> dao, final T obj, final ServiceCallback callback) {
        // dao.delete removes the row by obj's key, and on success the deleted object is handed to
        // callback.onNext on the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    if (obj != null) {
                        dao.delete(obj);
                        e.onNext(obj);
                    }
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 插入sql
     */
    public <T> void insertData(final AbstractDao<T, Long> dao, final T obj, final ServiceCallback callback) {
        // Unlike updateData, this uses dao.insert, so the row must be new.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    if (obj != null) {
                        // Plain insert: an existing key makes the DAO throw, and the catch below
                        // prints that and passes it on to onError.
                        dao.insert(obj);
                        e.onNext(obj);
                    }
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
