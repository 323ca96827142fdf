/*
 * Wraps Luban image compression in an RxJava Observable that writes into the directory given at
 * construction. Each subscription to compress starts one Luban job and relays its success callback
 * as one emitted File followed by completion, or its error callback as onError.
 */
package com.hg.granary.data;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompressManager {

    private Context context;
    private File outputDir;


    public CompressManager(Context context, File outputDir) {
        this.context = context;
        this.outputDir = outputDir;
    }

    /**
     * Images at or under 500 KB, the unit Luban uses for ignoreBy, are not compressed. outputDir
     * must be non-null, since its absolute path is read when the job is built.
     */
    public Observable<File> compress(String path) {
        return Observable.create(emitter -> Luban.with(context)
                .load(path)
                .ignoreBy(500)
                // only compress non-empty paths
                .filter(candidate -> !TextUtils.isEmpty(candidate))
                .setTargetDir(outputDir.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        emitter.onNext(file);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                }).launch());
    }
}
