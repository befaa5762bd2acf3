/*
 * Wraps the Baidu Frontia SDK behind one object tied to an Activity, covering social login,
 * user-info lookup, social sharing and usage statistics. The constructor initialises Frontia, and
 * each area then needs its own init method (initmAuthorization, initmSocialShare, initmStatistics)
 * before its calls do anything. Those init methods fetch an SDK component only if initialisation
 * succeeded, and every later call checks that component for null and silently does nothing without
 * it. Login, share and user-info results come back through SDK callbacks that show toasts, write
 * logs or forward to the two public listener fields. A successful login always goes on to fetch
 * that platform's user info.
 */
package com.evvodex.trigbjczy.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.FrontiaUser;
import com.baidu.frontia.FrontiaUser.FrontiaUserDetail;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.baidu.frontia.api.FrontiaAuthorizationListener.AuthorizationListener;
import com.baidu.frontia.api.FrontiaAuthorizationListener.UserInfoListener;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.baidu.frontia.api.FrontiaStatistics;
import com.baidu.mobstat.SendStrategyEnum;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.ArrayList;

/**
 * Holds one SDK component per feature area plus the keys and share settings they were set up with,
 * all bound to the Activity given to the constructor.
 */
public class BaiduUtil {
	/**
	 * Stays null until initmAuthorization runs after a successful Frontia.init; every login,
	 * logout, status and user-info method checks it first.
	 */
	private FrontiaAuthorization mAuthorization;
	/**
	 * Set only by initmSocialShare; startShareContent does nothing while it is null.
	 */
	private FrontiaSocialShare mSocialShare;
    /**
     * Set only by initmStatistics; the pageview methods are no-ops while it is null.
     */
    private FrontiaStatistics  mStatistics;
    /**
     * Assigned directly by callers; it is read when each share callback fires, so setting it after
     * a share starts still takes effect. Null means results are only logged.
     */
    public BaiduShareListener baiduShareListener;
    /**
     * Read inside the user-info callback, so it receives results from every login that succeeds,
     * not only from direct userinfo calls.
     */
    public BaiduUserInfoListener baiduUserInfoListener;
    
    
    /**
     * True only if Frontia.init returned true; an exception during init leaves it false, and then
     * no init method fetches any component.
     */
    private boolean isInit = false;
    /**
     * Used for toasts, for posting work to the UI thread and as the source of the window decor
     * view that share dialogs attach to.
     */
    private Activity context = null;
	/**
	 * One content object is reused for every share; startShareContent overwrites title, text, link
	 * and image each time before showing it.
	 */
	private final  FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
	/**
	 * This and Scope_Netdisk are the two scopes requested by startBaiduLogin.
	 */
	private final String Scope_Basic = "basic";
	private final String Scope_Netdisk = "netdisk";

	/**
	 * The client keys stay empty until an init method stores them; initmAuthorization and
	 * initmSocialShare both write SINA_APP_KEY, and the last call wins.
	 */
	private String SINA_APP_KEY = "";
	private String TX_APP_KEY_ID = "";
	private String WX_APP_ID = "";
	private String BAIDU_APIKEY       = "";
	private String BAIDU_APP_Android_ReportId  ="";
	/**
	 * Default channel, replaced by whatever initmStatistics receives.
	 */
	private String BAIDU_APP_Channel   = "官方";
	private String BAIDU_APP_ShareContent_Title  ="";
	/**
	 * Link shared when startShareContent gets an empty linkUrl; initmSocialShare replaces it.
	 */
	private String BAIDU_APP_shareDefaultPage     = "http://www.share-default.example";

	
	/**
	 * Initialises Frontia with the application context and the given API key; any exception is
	 * printed and swallowed, so a failed init shows up only as isInit staying false.
	 */
	public BaiduUtil(Activity context,String APIKEY){
		this.context = context;
		this.BAIDU_APIKEY = APIKEY;
		
		try {
			isInit = Frontia.init(context.getApplicationContext(), BAIDU_APIKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**************授权部分**************************/
	/**
	 * 初始化授权登录部分 
	 * @param sina_APP_KEY
	 */
	public void initmAuthorization(String sina_APP_KEY){
		// The key is stored even when init failed, because startSinaWeiboLogin reads it for SSO.
		this.SINA_APP_KEY = sina_APP_KEY;
		if(this.isInit == true){
			// Skipped when init failed, leaving mAuthorization null and turning all authorization
			// calls into no-ops.
			mAuthorization = Frontia.getAuthorization();
		}
	}
	
	/**************分享部分**************************/
	public void initmSocialShare(String sina_APP_KEY,String wx_APP_ID,String tx_APP_KEY_ID, String title,String defPage){
		// All values are stored before the init check, so the title and default page apply
		// whenever sharing is available.
		this.SINA_APP_KEY = sina_APP_KEY;
		this.WX_APP_ID = wx_APP_ID;
		this.TX_APP_KEY_ID = tx_APP_KEY_ID;
		this.BAIDU_APP_ShareContent_Title = title;
		this.BAIDU_APP_shareDefaultPage = defPage;
	
		if(this.isInit == true){
			mSocialShare = Frontia.getSocialShare();
			if(mSocialShare != null){
				// Registers the Activity and client IDs for the three media types that need them,
				// then sets the decor view as the parent for share UI.
				mSocialShare.setContext(context);
				mSocialShare.setClientId(MediaType.WEIXIN.toString(), WX_APP_ID);
				mSocialShare.setClientId(MediaType.SINAWEIBO.toString(), SINA_APP_KEY);
				mSocialShare.setClientId(MediaType.QQWEIBO.toString(), TX_APP_KEY_ID);
				mSocialShare.setParentView(this.context.getWindow().getDecorView());
			}
		}
	}
	
	/**************统计部分**************************/
	public void initmStatistics(String ReportId,String Channel){
		// Values are kept in fields first and passed to the statistics component only if it was
		// obtained.
		this.BAIDU_APP_Android_ReportId = ReportId;
		this.BAIDU_APP_Channel = Channel;
		
		if(this.isInit == true){
			mStatistics = Frontia.getStatistics();
			if(mStatistics !=null){
				mStatistics.setReportId(BAIDU_APP_Android_ReportId);
				mStatistics.setAppDistributionChannel(BAIDU_APP_Channel);//应用发布渠道
				mStatistics.enableExceptionLog(); // 开启异常日志,可选
				// Starts reporting with the APP_START send strategy; the numeric arguments are
				// passed through unchanged.
				mStatistics.start(SendStrategyEnum.APP_START, 1, 10, false);
			}
		}
	}
	
	/**
	 * 打点标记进入某个activity或者Fragment，一般放在onResume()函数中运行
	 * @param uiComponent
	 * @param name
	 */
	public void pageviewStart(Object uiComponent, String name){
		// Pairs with pageviewEnd for the same component and name; both are ignored when statistics
		// were never initialised.
		if(mStatistics !=null){
			mStatistics.pageviewStart(uiComponent, name);
		}
	}
	
	/**
	 * 打点标记离开某个activity或者Fragment，一般放在onPause()函数中运行
	 * @param uiComponent
	 * @param name
	 */
	public void pageviewEnd(final Object uiComponent, final String name){
		if(mStatistics !=null){
            mStatistics.pageviewEnd(uiComponent, name);
		}
	}
	
    /**
     * Each of these wrappers passes its MediaType's string form to userinfo, and each login's
     * success callback calls the matching one.
     */
    public void startKaixinUserInfo() {
    	userinfo(MediaType.KAIXIN.toString());
    }
    
    public void startRenrenUserInfo() {
    	userinfo(MediaType.RENREN.toString());
    }
    
    public void startQQZoneUserInfo() {
    	userinfo(MediaType.QZONE.toString());
    }
    
    public void startQQWeiboUserInfo() {
    	userinfo(MediaType.QQWEIBO.toString());
    }
    
    public void startSinaWeiboUserInfo() {
    	userinfo(MediaType.SINAWEIBO.toString());
    }
    
    public void startBaiduUserInfo() {
    	userinfo(MediaType.BAIDU.toString());
    }
    
    /**************授权部分**************/   
    public void userinfo(final String mediaType) {
        // Asynchronous: it returns at once, and the outcome arrives later in one of the two
        // callbacks. Nothing happens without authorization.
        if(mAuthorization != null){
	        mAuthorization.getUserInfo(mediaType, new UserInfoListener() {
	
	            @Override
	            public void onSuccess(FrontiaUserDetail result) {
	            	  // This string is only written to the verbose log; callers get the raw
	            	  // FrontiaUserDetail instead.
	            	  String resultStr = "token:"+mediaType
	            			  				+"\nusername:"+result.getName()
	            			  				+"\nbirthday:"+result.getBirthday()
	            			  				+"\ncity:"+result.getCity()
	            			  				+"\nprovince:"+result.getProvince()
	            			  				+"\nsex:"+result.getSex()
	            			  				+"\npic url:"+result.getHeadUrl()
	            			  				+"\n"; 
	            	  Log.v("userinfo resultStr:",resultStr);
	            	  
	            	  if(baiduUserInfoListener != null){
	            		  // mediaType is captured from the outer call, which lets one listener
	            		  // tell platforms apart on success; onFailure passes no media type.
	            		  baiduUserInfoListener.onSuccess(mediaType, result);
	            	  }
	            }
	
	            @Override
	            public void onFailure(int errCode, String errMsg) {
	            	Log.v("userinfo onFailure:",mediaType+" :errCode:"+errCode+", errMsg:"+errMsg);
	            	if(baiduUserInfoListener != null){
	            		baiduUserInfoListener.onFailure(errCode, errMsg);
	            	}
	            }
	        });
        }
    }

    /**
     * Each status method returns false without a toast when authorization is not set up; otherwise
     * it toasts the logged-in or not-logged-in state and returns isAuthorizationReady for that
     * platform.
     */
    public boolean startKaixinStatus() {
    	boolean result = false;
    	if(mAuthorization != null){
    		result = 	mAuthorization.isAuthorizationReady(MediaType.KAIXIN.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "已经登录开心网帐号");
    		}else{
    			ToastUtil.showAlertMessage(context, "未登录开心网帐号");
    		}
    	}
    	return result;
    }
    
    public boolean startRenrenStatus() {
    	boolean result = false;
         if(mAuthorization != null){
     		result = 	mAuthorization.isAuthorizationReady(MediaType.RENREN.toString());
     		if(result){
     			ToastUtil.showAlertMessage(context, "已经登录人人网帐号");
     		}else{
     			ToastUtil.showAlertMessage(context, "未登录人人网帐号");
     		}
     	}
    	return result;
    }
    
    public boolean startQQZoneStatus() {
    	boolean result = false;
        if(mAuthorization != null){
    		result = 	mAuthorization.isAuthorizationReady(MediaType.QZONE.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "已经登录QQ空间帐号");
    		}else{
    			ToastUtil.showAlertMessage(context, "未登录QQ空间帐号");
    		}
    	}
    	return result;
    }
    
    public boolean startQQWeiboStatus() {
    	boolean result = false;
        if(mAuthorization != null){
    		result = 	mAuthorization.isAuthorizationReady(MediaType.QQWEIBO.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "已经登录QQ微博帐号");
    		}else{
    			ToastUtil.showAlertMessage(context, "未登录QQ微博帐号");
    		}
    	}
    	return result;
    }
    
    public boolean startSinaWeiboStatus() {
    	boolean result = false;
        if(mAuthorization != null){
    		result = 	mAuthorization.isAuthorizationReady(MediaType.SINAWEIBO.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "已经登录新浪微博帐号");
    		}else{
    			ToastUtil.showAlertMessage(context, "未登录新浪微博帐号");
    		}
    	}
    	return result;
    }
    
    public boolean startBaiduStatus() {
    	boolean result = false;
        if(mAuthorization != null){
    		result = 	mAuthorization.isAuthorizationReady(MediaType.BAIDU.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "已经登录百度帐号");
    		}else{
    			ToastUtil.showAlertMessage(context, "未登录百度帐号");
    		}
    	}
    	return result;
    }
    
    /**
     * The scope list holds basic then netdisk. Unlike the other login methods, this one calls
     * authorize directly instead of through runOnUiThread.
     */
    public void startBaiduLogin() {
    	ArrayList<String> scope = new ArrayList<String>();
    	scope.add(Scope_Basic);
    	scope.add(Scope_Netdisk);
    	if(mAuthorization != null){
            mAuthorization.authorize(context, MediaType.BAIDU.toString(), scope,
                    new AuthorizationListener() {
                        @Override
                        public void onSuccess(FrontiaUser result) {
                            // The built string goes unused; success just chains into fetching
                            // Baidu user info, so the caller learns of a login through
                            // baiduUserInfoListener.
                            String resultStr = "social id: " +result.getId()
                            		+"\ntoken: "+result.getAccessToken()
                            		+"\nexpired: "+result.getExpiresIn();
                            startBaiduUserInfo();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            // Failures and cancels in every login are only shown as toasts; no
                            // listener is told.
                            ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
                            
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showAlertMessage(context, "cancel");
                        }
                    });
        }
    }
    
    /**
     * Each logout clears the stored authorization for one platform and toasts whether the SDK
     * reported success.
     */
    public void startBaiduLogout() {
    	if(mAuthorization != null){
            boolean result = mAuthorization.clearAuthorizationInfo(MediaType.BAIDU.toString());
            if(result){
            	ToastUtil.showAlertMessage(context, "百度退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "百度退出失败");
            }
    	}
    }
    
    public void startSinaWeiboLogin() {
    	if(mAuthorization != null){
    		// SSO is enabled with the stored key just before authorize; if no init method set the
    		// key, the empty default is passed.
    		mAuthorization.enableSSO(MediaType.SINAWEIBO.toString(),this.SINA_APP_KEY);
    		
    		Runnable runnable = new Runnable() {  
            public void run(){  
				mAuthorization.authorize(context, MediaType.SINAWEIBO.toString(),
                    new AuthorizationListener() {
                        @Override
                        public void onSuccess(FrontiaUser result) {
                            String resultStr = "social id: " +result.getId()
                            		+"\ntoken: "+result.getAccessToken()
                            		+"\nexpired: "+result.getExpiresIn();
                            startSinaWeiboUserInfo();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
                            
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showAlertMessage(context, "cancel");
                        }
                    });
					
            	}  
        	};  
        	
        	// runOnUiThread runs the authorize call at once when already on the UI thread,
        	// otherwise it posts it to that thread.
        	context.runOnUiThread(runnable);
    	}
    }
    
    public void startSinaWeiboLogout() {
    	if(mAuthorization != null){
            boolean result = mAuthorization.clearAuthorizationInfo(MediaType.SINAWEIBO.toString());
            if(result){
            	ToastUtil.showAlertMessage(context, "新浪微博退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "新浪微博退出失败");
            }
    	}
    }
    
    public void startQQWeiboLogin() {
    	if(mAuthorization != null){
    		// This and the following login methods share one pattern: post authorize to the UI
    		// thread, fetch user info on success, toast on failure or cancel.
    		Runnable runnable = new Runnable() {  
    			public void run(){  
    				mAuthorization.authorize(context, MediaType.QQWEIBO.toString(),
			                new AuthorizationListener() {
			                    @Override
			                    public void onSuccess(FrontiaUser result) {
			                        String resultStr = "social id: " +result.getId()
			                        		+"\ntoken: "+result.getAccessToken()
			                        		+"\nexpired: "+result.getExpiresIn();
			                        startQQWeiboUserInfo();
			                    }
			
			                    @Override
			                    public void onFailure(int errorCode, String errorMessage) {
			                        ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
			                        
			                    }
			
			                    @Override
			                    public void onCancel() {
			                        ToastUtil.showAlertMessage(context, "cancel");
			                    }
			                });
    			}  
    		};  
        	
    		context.runOnUiThread(runnable);
    	}
    }
    public void startQQWeiboLogout() {
    	if(mAuthorization != null){
            boolean result = mAuthorization.clearAuthorizationInfo(MediaType.QQWEIBO.toString());
            if(result){
            	ToastUtil.showAlertMessage(context, "qq微博退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "qq微博退出失败");
            }
    	}
    }
    
    public void startQQZoneLogin() {
        if(mAuthorization != null){
    		Runnable runnable = new Runnable() {  
    			public void run(){  
    				 mAuthorization.authorize(context, MediaType.QZONE.toString(),
			                new AuthorizationListener() {
			                    @Override
			                    public void onSuccess(FrontiaUser result) {
			                        String resultStr = "social id: " +result.getId()
			                        					+"\ntoken: "+result.getAccessToken()
			                        					+"\nexpired: "+result.getExpiresIn();
			                        startQQZoneUserInfo();
			                    }
			
			                    @Override
			                    public void onFailure(int errorCode, String errorMessage) {
			                        ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
			                        
			                    }
			
			                    @Override
			                    public void onCancel() {
			                        ToastUtil.showAlertMessage(context, "cancel");
			                    }
			                });
    			}  
    		};  
        	
    		context.runOnUiThread(runnable);
        }
    }
    public void startQQZoneLogout() {
        if(mAuthorization != null){
    		boolean result = mAuthorization.clearAuthorizationInfo(MediaType.QZONE.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "qq空间退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "qq空间退出失败");
            }
    	}
    }
    
    public void startKaixinLogin() {
    	if(mAuthorization != null){
    		Runnable runnable = new Runnable() {  
				public void run(){  
    				mAuthorization.authorize(context, MediaType.KAIXIN.toString(),
			                new AuthorizationListener() {
			                    @Override
			                    public void onSuccess(FrontiaUser result) {
			                        String resultStr = "social id: " +result.getId()
			                        					+"\ntoken: "+result.getAccessToken()
			                        					+"\nexpired: "+result.getExpiresIn();
			                        startKaixinUserInfo();
			                    }
			
			                    @Override
			                    public void onFailure(int errorCode, String errorMessage) {
			                    	ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
			                    }
			
			                    @Override
			                    public void onCancel() {
			                    	ToastUtil.showAlertMessage(context, "cancel");
			                    }
			         });
    			}  
    		};  
        	
    		context.runOnUiThread(runnable);
    	}
    }
    public void startKaixinLogout() {
    	if(mAuthorization != null){  
    		boolean result = mAuthorization.clearAuthorizationInfo(MediaType.KAIXIN.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "开心网退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "开心网退出失败");
            }
    	}
    }
    
    public void startRenrenLogin() {
        if(mAuthorization != null){
        	Runnable runnable = new Runnable() {  
				public void run(){  
		        	mAuthorization.authorize(context, MediaType.RENREN.toString(),
			                new AuthorizationListener() {
			                    @Override
			                    public void onSuccess(FrontiaUser result) {
			                        String resultStr = "social id: " +result.getId()
			                        					+"\ntoken: "+result.getAccessToken()
			                        					+"\nexpired: "+result.getExpiresIn();
			                        startRenrenUserInfo();
			                    }
			
			                    @Override
			                    public void onFailure(int errorCode, String errorMessage) {
			                    	ToastUtil.showAlertMessage(context, "errCode:" + errorCode + ", errMsg:" + errorMessage);
			                        
			                    }
			
			                    @Override
			                    public void onCancel() {
			                    	ToastUtil.showAlertMessage(context, "cancel");
			                    }
			                });
				}  
			};  
        	
			context.runOnUiThread(runnable);
        }
    }
    public void startRenrenLogout() {
        if(mAuthorization != null){
    		boolean result = mAuthorization.clearAuthorizationInfo(MediaType.RENREN.toString());
    		if(result){
    			ToastUtil.showAlertMessage(context, "人人网退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "人人网退出失败");
            }
    	}
    }
    
    /**
     * Clears every platform's stored authorization in one SDK call rather than looping over the
     * per-platform logouts.
     */
    public void startAllLogout() {
        if(mAuthorization != null){
            boolean result = mAuthorization.clearAllAuthorizationInfos();
            if(result){
            	ToastUtil.showAlertMessage(context, "所有登录退出成功");
            }else{
            	ToastUtil.showAlertMessage(context, "所有登录退出失败");
            }
        }
    }
     
    public void startShareContent(String content,String linkUrl,String imageUri) {
    	if(mSocialShare != null){
	    	// The title always comes from initmSocialShare; only the text, link and image vary per
	    	// call.
	    	mImageContent.setTitle(BAIDU_APP_ShareContent_Title);
	    	mImageContent.setContent(this.shareContent(content));
	    	// Without a linkUrl, BAIDU_APP_shareDefaultPage set in initmSocialShare is shared.
	    	if(StringUtil.isStringEmpty(linkUrl)){
	    		linkUrl = this.BAIDU_APP_shareDefaultPage;
	    	}
	    	mImageContent.setLinkUrl(linkUrl);
	    	// The image string is parsed as given, with no empty check like the one used for the
	    	// link.
	    	mImageContent.setImageUri(Uri.parse(imageUri));
	    	
	    	Runnable runnable = new Runnable() {  
				public void run(){  
					// A new ShareListener per share forwards the outcome to baiduShareListener.
					mSocialShare.show(context.getWindow().getDecorView(), mImageContent,
			                FrontiaSocialShare.FrontiaTheme.DARK, new ShareListener());
				}  
			};  
			context.runOnUiThread(runnable);
    	}
    }
    
    /**
     * Must be forwarded from the hosting Activity's onActivityResult so the SDK receives results
     * of activities it started during authorization; it is ignored without authorization.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if(mAuthorization != null){
    		 mAuthorization.onActivityResult(requestCode, resultCode, data);
    	}
    }
    
	// Truncates share text longer than 140 characters
	private String shareContent(String Content){
		// Null or empty input returns the empty string. A 200-character text becomes its first 134
		// characters plus six dots, 140 in total, while a text of exactly 140 is kept whole.
		String retContent = "";
		
		if(StringUtil.isStringEmpty(Content)){
		}else{
			retContent = Content;
			if(retContent.length() > 140){
				retContent = Content.substring(0, 134) + "......";
			}
		}
		return retContent;
	}
	
	/**
	 * Each callback logs, then forwards to baiduShareListener inside a try block, so an exception
	 * thrown by the caller's listener is printed instead of passed back into the SDK.
	 */
	private class ShareListener implements FrontiaSocialShareListener {
        @Override
        public void onSuccess() {
        	try {
				Log.d("Test", "share success");
				
				if(baiduShareListener != null){
					baiduShareListener.onSuccess();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
        	try {
				Log.d("Test", "share errCode " + errCode);
				if(baiduShareListener != null){
					baiduShareListener.onFailure(errCode,errMsg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }

        @Override
        public void onCancel() {
        	try {
				Log.d("Test", "cancel ");
				if(baiduShareListener != null){
					baiduShareListener.onCancel();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	
	/**
	 * Set on baiduUserInfoListener; onSuccess carries the media type string and the SDK's user
	 * detail.
	 */
	public interface BaiduUserInfoListener{
		public void onSuccess(String mediaType,FrontiaUserDetail userDetail);
		public void onFailure(int Code,String msg);
	}
	
	/**
	 * Set on baiduShareListener to receive the outcome of each share started by startShareContent.
	 */
	public interface BaiduShareListener{
		public void onSuccess();
		public void onFailure(int Code,String msg);
		public void onCancel();
	}

}
