/*
 * Abstract Fragment base that declares hooks for view setup, data loading and view updates, and
 * holds an optional listener set from outside. After the state is saved, it reaches into the host
 * activity's fragment manager through reflection and calls noteStateNotSaved().
 */
package com.jalnedor.control;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class Fragment_ extends Fragment
{
    public interface IFragmentAfterOnCreateListener
    {
        void onAfter(Fragment_ fragment);
    }

    // Implement your actions here
    public abstract void onInitView(Object object);

    // Refresh your data
    public abstract void onData(Object object);

    // Update your data
    public abstract void onUpdateView(Object object);

    // On your in screen up
    public void onScrollUp()
    {
    }

    private Handler handler = null;

    /**
     * Stored by the setter for subclasses to call; nothing in this class invokes it.
     */
    protected IFragmentAfterOnCreateListener listener = null;

    // After On Create
    public void onAfterInflate(View v)
    {
        // The handler exists only after onAfterInflate has run.
        handler = new Handler();
    }

    public void setFragmentAfterOnCreateListener(IFragmentAfterOnCreateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        this.invokeFragmentManagerNoteStateNotSaved();
    }

    private void invokeFragmentManagerNoteStateNotSaved()
    {
        // Skips the reflection below API 11.
        if (Build.VERSION.SDK_INT < 11)
        {
            return;
        }
        try
        {
            Object activity = getActivity();
            Class cls = activity.getClass();
            // Climbs the class chain starting from the superclass until one has the simple name
            // "Activity", then reads that class's mFragments field and invokes its no-argument
            // noteStateNotSaved(). Any failure, such as a missing field or method or running past
            // the top of the chain, lands in the empty catch and is ignored.
            do
            {
                cls = cls.getSuperclass();
            }
            while (!"Activity".equals(cls.getSimpleName()));
            Field fragmentMgrField = cls.getDeclaredField("mFragments");
            fragmentMgrField.setAccessible(true);
            Object fragmentMgr = fragmentMgrField.get(activity);
            Class cls2 = fragmentMgr.getClass();
            Method noteStateNotSavedMethod = cls2.getDeclaredMethod("noteStateNotSaved", new Class[]{});
            noteStateNotSavedMethod.invoke(fragmentMgr, new Object[]{});
        }
        catch (Exception ex)
        {
        }
    }
}
