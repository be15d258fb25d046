/*
 * Bridges game calls to ads, payment, vibration and exit. Each instance method logs, then posts
 * its work to the UI thread of the static UnityActivity, so the work runs later and the int
 * results never report the outcome. ShowAD turns a place code into a banner or interstitial
 * request. DoExitGame ends the process after a delay. Instance() lazily makes the one shared
 * object, whose handlers field holds that delay.
 */
package com.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import com.daqu.sdk.ad.face.XMAdSdk;
import com.daqu.sdk.control.SDKControl;

public class UtilAPI {


	/**
	 * Must be set before any instance method runs, because each one calls runOnUiThread on it.
	 */
	public static Activity UnityActivity;
	private static UtilAPI sInstance = null;
	private View container1 = null;
	private View container2 = null;
	static View container66 = null;
	
	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the object, so the first
	 * Instance() call needs a thread that has a Looper.
	 */
	private Handler handler = new Handler();

	Handler handlers = new Handler();
	

	// 单例创建实例
	public static UtilAPI Instance() {
		if(sInstance == null){
			sInstance = new UtilAPI();
		}
		
		return sInstance;
	}


	static boolean falg = true;

	/**
	 * Codes outside 1 to 7 match no case, so nothing is shown.
	 */
	public int ShowAD(final int place) {
		// 显示广告
		GameLog.d("================>come in sendAD:" + place);



			UnityActivity.runOnUiThread(new Runnable() {
				public void run() {
					switch (place) {

						// If hiding the old banner fails, the error is only printed and the new
						// banner request still runs.
						case 1://banner
							try {
								XMAdSdk.HideBanner();
							} catch (Exception e) {
								e.printStackTrace();
							}
							XMAdSdk.Instance().bannerAd(UnityActivity, 1, "YOUR_AD_PLACEMENT_ID_1");
							break;
						case 2://banner
							try {
								XMAdSdk.HideBanner();
							} catch (Exception e) {
								e.printStackTrace();
							}
							XMAdSdk.Instance().bannerAd(UnityActivity, 5, "YOUR_AD_PLACEMENT_ID_2");
							break;
						case 3:
							XMAdSdk.Instance().interstitialAd(UnityActivity, 4, "YOUR_AD_PLACEMENT_ID_3");
							break;
						case 4:
							XMAdSdk.Instance().interstitialAd(UnityActivity, 2, "YOUR_AD_PLACEMENT_ID_4");
							break;
						// Places 5 and 6 hide the banner before showing the interstitial; places
						// 3, 4 and 7 do not hide it.
						case 5:
							try {
								XMAdSdk.HideBanner();
							} catch (Exception e) {
								e.printStackTrace();
							}
							XMAdSdk.Instance().interstitialAd(UnityActivity, 3, "YOUR_AD_PLACEMENT_ID_5");
							break;
						case 6:
							try {
								XMAdSdk.HideBanner();
							} catch (Exception e) {
								e.printStackTrace();
							}
							XMAdSdk.Instance().interstitialAd(UnityActivity, 6, "YOUR_AD_PLACEMENT_ID_6");
							break;
						case 7:
							XMAdSdk.Instance().interstitialAd(UnityActivity, 7, "YOUR_AD_PLACEMENT_ID_7");
							break;
					}
				}
			});



		return 0;
	}

	/**
	 * Adds 0.5 before truncating, so positive results round to the nearest pixel: 7 dp at density
	 * 1.5 is 10.5, plus 0.5 gives 11.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	public void HideAd(){
		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {
				//隐藏广告
                if(container66!=null) {
                    container66.setVisibility(View.GONE);
                }
			}
		});
	}

	public int ExitGame() {
		// 游戏退出
		GameLog.d("====================come in this exitGame!!");
		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
		return 0;
		
	}

	public int DoExitGame() {
		// 游戏退出
		GameLog.d("====================come in this DoExitGame!!");
		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {
				// After 500 ms on the handlers looper, finish() and then System.exit(0) end the
				// whole process.
				handlers.postDelayed(new Runnable() {
					public void run() {
						GameLog.d("====================come in this   handler!!");
						UnityActivity.finish();
						System.exit(0);
					}
				}, 500);

			}
		});
		return 0;

	}

	//微信支付
	public void WeixinPay()
	{
		GameLog.d("===========================come in WeixinPay!!");

		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {
				SDKControl.pay("1",null);
			}
		});
	}

	public void Vibrate(final int time) //震动
	{
		GameLog.d("===========================come in Vibrate,time:"+time);

		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {
				Vibrator vibrator = (Vibrator) UnityActivity.getSystemService(Context.VIBRATOR_SERVICE);
				// Vibrator.vibrate takes time as milliseconds.
				vibrator.vibrate(time);
			}
		});

	}
}
