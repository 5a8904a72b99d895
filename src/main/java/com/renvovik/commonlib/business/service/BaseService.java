/*
 * Base for business services, combining two paths: greenDAO reads and writes on local entities
 * keyed by Long, and image upload through RxRequest. Queries run on the caller's thread. The
 * writes and uploads run on the io scheduler and report on the Android main thread through a
 * ServiceCallback. Upload requests are added to the CompositeDisposable given at construction, so
 * whoever owns that container can end them. The database writes are not added to it and run to
 * completion.
 */
package com.renvovik.commonlib.business.service;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.IServiceLib;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 各业务service的基类
 */

public abstract class BaseService{
    /**
     * Tag for the JLog lines written by the upload methods.
     */
    private static final String TAG = BaseService.class.getSimpleName();

    /**
     * Public and supplied by the caller. Every upload subscription is added here, so disposing it
     * cancels pending uploads, and their callbacks then never fire.
     */
    public CompositeDisposable subscription;
    public BaseService(CompositeDisposable subscription) {
        this.subscription = subscription;
    }

    /**
     * 直接调用的get
     * @param params
     */
    public <T> void doGet(String params) {

    }

    /**
     * 直接调用的post
     * @param params
     */
    public void doPost(Map<String,Object> params) {

    }

    /**
     * 获取目标数据库的数据
     * @param condition 条件
     * @param <T> 对应表的orm对象
     * @return
     */
    public <T> List<T> queryData(AbstractDao<T, Long> dao, WhereCondition condition, WhereCondition... tWhereCondition) {
        // greenDAO joins the conditions with AND. list() runs the query right away on the calling
        // thread and returns the matching rows.
        QueryBuilder<T> qb = dao.queryBuilder();
        qb.where(condition, tWhereCondition);
        return qb.list();
    }

    /**
     * 修改目标数据库的数据
     * @param obj 对应表的orm对象
     * @param <T> 对应表的orm对象
     */
    public <T> void updateData(final AbstractDao<T, Long> dao, final T obj, final ServiceCallback callback) {
        // insertOrReplace overwrites a row with the same key or adds a new one. On success the
        // same obj goes to callback.onNext on the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    // With a null obj nothing is written or emitted and only onComplete fires;
                    // that handler is empty, so the callback hears nothing.
                    if (obj != null) {
                        dao.insertOrReplace(obj);
                        e.onNext(obj);
                    }
                    e.onComplete();
                } catch (Exception exception) {
                    // Any exception from the DAO is printed here and passed on to the observer's
                    // onError below.
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // The Disposable is dropped, so these writes are not tied to subscription and
                    // the caller cannot cancel them.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The stack trace is printed a second time here, before the caller's
                        // onError runs on the main thread.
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
        // Same pattern as updateData, except that dao.delete removes the row by obj's key and the
        // removed obj is what gets emitted.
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
        // Same pattern again, using dao.insert, which only adds rows.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    if (obj != null) {
                        // Plain insert: an existing key makes the DAO throw, and the catch below
                        // prints that and passes it on to the observer.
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

    /**
     * Uploads one file as a multipart form part named photo and delivers the BaseData<UploadImage>
     * response to callback on the main thread. file must not be null: the log line tolerates null,
     * but RequestBody.create and file.getName() below use it. The request is added to
     * subscription, so if that container is disposed before the response arrives, neither callback
     * method is called.
     */
    public void uploadImage(File file,final ServiceCallback<BaseData<UploadImage>> callback) {

        // Logs the file length in bytes, for example 20480 for a 20 KB image.
        JLog.i(TAG,"uploadImage file:" + (file == null ? "null" : file.length()));

        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用photo
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        // RxRequest.createLib(4) supplies the upload service. subscribeWith returns the observer
        // itself, and that is the Disposable added to subscription.
        subscription.add(RxRequest.createLib(4)
                .uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<UploadImage>>() {

                    @Override
                    public void onError(Throwable e) {
                        // RenvovikObserver's own error handling runs first, then the caller gets the
                        // same throwable.
                        super.onError(e);
                        callback.onError(e);
                    }

                    // The whole BaseData wrapper is passed on, so the caller reads the UploadImage
                    // from it.
                    @Override
                    public void onNext(BaseData<UploadImage> data) {
                        callback.onNext(data);
                    }
                }));
    }

    /**
     * 自定义接口地址的IServiceLib
     * @param file 文件
     * @param callback 回调
     * @param serviceType 接口地址
     */
    public void uploadImage(File file,final ServiceCallback<BaseData<UploadImage>> callback,String serviceType) {

        // Works the same as the other uploadImage, except that the service comes from createLib
        // with IServiceLib.class and the caller's serviceType, so the upload can go to a different
        // address. file has the same non-null requirement.
        JLog.i(TAG,"uploadImage file:" + (file == null ? "null" : file.length()));

        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用photo
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        // This Disposable joins the same subscription as the default upload, so both kinds are
        // ended together.
        subscription.add(RxRequest.createLib(IServiceLib.class,serviceType ,4)
                .uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<UploadImage>>() {

                    @Override
                    public void onError(Throwable e) {
                        // RenvovikObserver's own error handling runs first, then the caller gets the
                        // same throwable.
                        super.onError(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(BaseData<UploadImage> data) {
                        callback.onNext(data);
                    }
                }));
    }
}
