// Stand-in for the more-apps SDK's app list screen: lists the store's apps, or its load-failed text when it holds none.
package com.nordetix.apps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.ad.R;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.manager.AppManager;
import com.nordetix.moreapp.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AndroidApplicationsActivity extends Activity implements AdapterView.OnItemClickListener {
    private AppListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_nordetix_sdk_activity_android_apps);
        List<AndroidApp> apps = AppManager.getStore(this).getApps();
        adapter = new AppListAdapter(this, apps == null ? new ArrayList<AndroidApp>() : new ArrayList<>(apps));
        ListView list = findViewById(R.id.lv_apps);
        list.setEmptyView(findViewById(android.R.id.empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AndroidApp app = adapter.getItem(position);
        AppUtils.launchOrOpenUrl(this, app.getDownloadUrl(), app.getPackageName());
    }

    private static class AppListAdapter extends ArrayAdapter<AndroidApp> {

        AppListAdapter(Context context, List<AndroidApp> apps) {
            super(context, 0, apps);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.com_nordetix_sdk_listitem_android_app, parent, false);
            AndroidApp app = getItem(position);
            ImageLoader.getInstance().displayImage(app.getIconUrl(), (ImageView) item.findViewById(R.id.iv_icon));
            ((TextView) item.findViewById(R.id.tv_app_name)).setText(app.getAppName());
            // Installed apps are opened, the others installed from their download url.
            ((TextView) item.findViewById(R.id.adapter_tv_free)).setText(AppUtils.isPackageInstalled(getContext(), app.getPackageName())
                    ? R.string.com_nordetix_moreapp_app_item_open : R.string.com_nordetix_moreapp_app_item_free);
            return item;
        }
    }
}
