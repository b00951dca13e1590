/*
 * Wraps ApiService calls in RxJava. Each request runs on the IO scheduler and reports on the
 * Android main thread through a RequestCallback: onFinish gets the result, and onError gets the
 * throwable's toString text. getAccessToken produces a token string, and callers pass that string
 * to ocrFruitsVegetables, which picks one of four classify endpoints by mode. The returned
 * Disposables are not kept.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base

import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.OcrBran
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.OcrResultBean
import com.quaratia.ltjlbfsj.spq.wdstl.SessionBean
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestFactory {

    val accessKoken = "YOUR_ACCESS_TOKEN"

    /**
     * Uses the client_credentials grant through instanceToken, whose base URL carries the oauth
     * path.
     */
    fun getAccessToken(requestCallback: RequestCallback<String>) {
        val singleObservable: Single<SessionBean> = RequestClient.instanceToken
            .getAccessToken("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
            .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
            .observeOn(AndroidSchedulers.mainThread())
        // access_token is converted with toString, so if that field is null, onFinish receives the
        // text "null".
        singleObservable.subscribe(
            { accessToken ->
                requestCallback.onFinish(accessToken.access_token.toString())
            },
            {
                // Network failures, non-2xx statuses raised by the RxJava2 adapter, and JSON parse
                // errors all arrive here as text.
                requestCallback.onError(it.toString())
            }
        )
    }

    /**
     * mode 1 is animal, 2 fruits and vegetables, 3 plant, and 4 car. Any other mode subscribes to
     * nothing and never calls requestCallback. Despite the method's name, all four kinds go
     * through here.
     */
    fun ocrFruitsVegetables(access_token: String,mode:Int,ima:String,requestCallback:RequestCallback<List<OcrBran>>) {
        // result and singleObservable serve only as holders, and each branch assigns and
        // subscribes on its own.
        var result= listOf<OcrBran>()
        var singleObservable: Single<OcrResultBean<OcrBran>>? =null
        when(mode){
            1->{
                singleObservable= RequestClient.instanceOcr
                    .ocrAnimal(access_token,ima,6,1)
                    .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                    .observeOn(AndroidSchedulers.mainThread())
                // In these lambdas, accessToken is the classification response, and its result
                // list is passed on unchanged.
                singleObservable.subscribe(
                    { accessToken ->
                        result=accessToken.result
                        requestCallback.onFinish(result)
                    },
                    {
                        requestCallback.onError(it.toString())
                    }
                )
            }
            2->{
                singleObservable= RequestClient.instanceOcr
                    .ocrFruitsVegetables(access_token,ima,6,1)
                    .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                    .observeOn(AndroidSchedulers.mainThread())
                singleObservable.subscribe(
                    { accessToken ->
                        result=accessToken.result
                        requestCallback.onFinish(result)
                    },
                    {
                        requestCallback.onError(it.toString())
                    }
                )
            }
            3->{
                singleObservable= RequestClient.instanceOcr
                    .ocrPlant(access_token,ima,6,1)
                    .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                    .observeOn(AndroidSchedulers.mainThread())
                singleObservable.subscribe(
                    { accessToken ->
                        result=accessToken.result
                        requestCallback.onFinish(result)
                    },
                    {
                        requestCallback.onError(it.toString())
                    }
                )
            }
            4->{
                singleObservable= RequestClient.instanceOcr
                    .ocrCar(access_token,ima,6,1)
                    .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                    .observeOn(AndroidSchedulers.mainThread())
                singleObservable.subscribe(
                    { accessToken ->
                        result=accessToken.result
                        requestCallback.onFinish(result)
                    },
                    {
                        requestCallback.onError(it.toString())
                    }
                )
            }
        }
    }
}
