/*
 * Fetches an explanatory text by type and posts it to a single LiveData for the screen to show.
 * requestAgreements enqueues the call with the header built from "31001". Every outcome posts
 * exactly one value: the decoded description on success, and an empty string when the status
 * fails, the body or description is missing, or the network fails. Observers therefore never
 * receive null from this model.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorizeOtherUsersCommonStepsModel extends MvBaseViewModel {
		private final MutableLiveData<String> webLiveData = new MutableLiveData<>();
		
		public AuthorizeOtherUsersCommonStepsModel(Application application) {
				super(application);
		}
		
		@Override
		protected void onCleared() {
				super.onCleared();
		}
		
		/**
		 * Exposes the mutable LiveData that requestAgreements posts to.
		 */
		public MutableLiveData<String> getRequestAgreements() {
				return webLiveData;
		}


		public void requestAgreements(String type) {
				HashMap<String, String> map = HttpRequest.requestHeader("31001");
				Call<GetExplainInfoBean> call = RetrofitManager.getApiService().getStepsHtml(HttpRequest.getExplainInfo(type), map);
				call.enqueue(new Callback< GetExplainInfoBean>() {
						@Override
						public void onResponse(Call<GetExplainInfoBean> call, Response<GetExplainInfoBean> response) {
								if (response.isSuccessful() && response.body() != null) {
										// Decoding runs only for real content. For example, a
										// description of "" posts "" directly without calling
										// Utility.decode.
										if (response.body().getDescription() != null && !"".equals(response.body().getDescription())){
												String decode = Utility.decode(response.body().getDescription());
												webLiveData.postValue(decode);
										}else {
												webLiveData.postValue("");
										}
								} else {
										webLiveData.postValue("");
								}
						}

						@Override
						public void onFailure(Call<GetExplainInfoBean> call, Throwable t) {
								webLiveData.postValue("");
						}
				});
		}
}
