package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listeners.BaseNetworkActivity;

/**
 * Base of the app's fragments: keeps the activity it is attached to, and calls its short-named
 * hooks from the real lifecycle.
 */
public class AnimatedFragment extends Fragment {
    public Activity activity;
    /** Set by the hooks in place of their super call. */
    public boolean n;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a_20(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        g();
    }

    @Override
    public void onResume() {
        super.onResume();
        f();
    }

    @Override
    public void onPause() {
        super.onPause();
        e();
    }

    @Override
    public void onStop() {
        super.onStop();
        h();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    /** onCreateView */
    public View a_20(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onPause */
    public void e() {
    }

    /** onResume */
    public void f() {
    }

    /** onStart */
    public void g() {
    }

    /** onStop */
    public void h() {
    }

    /** onActivityResult */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** onCreateOptionsMenu */
    public void a(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected */
    public boolean a(MenuItem item) {
        return false;
    }

    /** startActivityForResult */
    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** getString */
    public String a(int resId) {
        return getString(resId);
    }

    /** getContext */
    public Context a_7() {
        return getContext();
    }

    /** getResources */
    public android.content.res.Resources a_8() {
        return getResources();
    }

    /** getActivity, the app's screen */
    public BaseNetworkActivity a_9() {
        return (BaseNetworkActivity) getActivity();
    }
}
