package com.velletor.hxadf.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galrilor.sdk.ui.BxStartActivityImpl;

import com.velletor.hxadf.MaJiaActivity;

public class StartActivity extends BxStartActivityImpl {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void toYourMainActivity() {
        context =this;
        String id = getIntent().getStringExtra("id");
        gotoMajiaActivity(id);
    }

    private void gotoMajiaActivity(String id){
        Intent intent = new Intent(context, MaJiaActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
        finish();
    }
}
