package com.velletor.hxadf.ui.start;

import android.content.Intent;
import android.widget.Toast;

import com.velletor.hxadf.MaJiaActivity;
import com.velletor.hxadf.R;
import com.velletor.hxadf.base.BaseActivity;
import com.velletor.hxadf.network.CallBackUtil;
import com.velletor.hxadf.network.OkhttpUtil;
import com.velletor.hxadf.utils.GsonUtil;
import com.velletor.hxadf.utils.NetUtils;

import okhttp3.Call;

public class RequestActivity extends BaseActivity {

    private String MainPkgName = "com.galrilor.app.yifacaizy";

    String mUrl="";


    @Override
    protected int layoutInit() {
        return R.layout.activity_tiaozhuan_webview;
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        toYifa();
    }

    private void toYifa() {
        String[] split = getPackageName().split("\\.");
        String ids = split[split.length - 1];
        final String id = "huanle" + ids.substring(2);
        if (NetUtils.isConnected(getApplicationContext())) {
            if (NetUtils.CheckOperators(getApplicationContext())) {
                String url = "https://config.example/getAppConfig.php?appid=" + id;
                OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {

                    @Override
                    public void onFailure(Call call, Exception e) {
                        gotoSdk(id);
                    }

                    @Override
                    public void onResponse(String response) {
                        NewBean interfaceBean = GsonUtil.fromJson(response, NewBean.class);

                        if (interfaceBean != null && interfaceBean.getSuccess().equals("true")) {

                            if(interfaceBean.getShowWeb().equals("1")){
                                mUrl = interfaceBean.getUrl();

                                if (mUrl.equals("http://") || mUrl.equals("https://")){
                                    gotoSdk(id);
                                }else {
                                    gotoWebActivity();
                                }

                            }else {
                                gotoMajiaActivity(id);
                            }

                        } else {
                            gotoMajiaActivity(id);
                        }

                    }
                });
            } else {


                gotoMajiaActivity(id);


            }


        } else {
            Toast.makeText(getApplicationContext(), "网络开小差，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void gotoWebActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url",mUrl);
        startActivity(intent);
        finish();
    }

    private void gotoSdk(String id) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
        finish();
    }

    public void gotoMajiaActivity(String id){

            Intent intent = new Intent(context, MaJiaActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            finish();


    }
}
