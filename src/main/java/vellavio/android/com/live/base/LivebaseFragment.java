package vellavio.android.com.live.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the live fragments: reads the arguments, inflates getLayoutId, then calls initView,
 * initData and initNet once the view exists.
 */
public abstract class LivebaseFragment extends Fragment {
    protected Context mContext;
    private View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArgument(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initNet();
    }

    /**
     * Called only when the fragment has arguments.
     */
    protected void getArgument(Bundle argument) {
        // A fragment fed by its host has none to read.
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected void initNet() {
        // A fragment fed by its host loads nothing itself.
    }

    protected View fvbi(int id) {
        return mRootView.findViewById(id);
    }
}
