package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

/**
 * Fields are filled only through the constructor. A subclass supplies the views from its bindings
 * array.
 */
public abstract class MedalListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bronzeMedalLayout;

    @NonNull
    public final LinearLayout goldMedalLayout;

    @NonNull
    public final ImageView learnMoreImageView;

    @NonNull
    public final LinearLayout medalCardLayout;

    @NonNull
    public final TextView medalNameTextView;

    @NonNull
    public final LinearLayout silverMedalLayout;

    /**
     * @param _bindingComponent     바인딩 콤포넌트
     * @param _root                 루트 뷰
     * @param _localFieldCount      필드 카운트
     * @param bronzeMedalLayout     동메달 구획
     * @param goldMedalLayout       금메달 구획
     * @param learnMoreImageView    더 알아보기 이미지
     * @param medalCardLayout       카드구획
     * @param medalNameTextView     이름 텍스트
     * @param silverMedalLayout     은메달 구획
     */
    public MedalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout bronzeMedalLayout,
                                   LinearLayout goldMedalLayout, ImageView learnMoreImageView,
                                   LinearLayout medalCardLayout, TextView medalNameTextView,
                                   LinearLayout silverMedalLayout) {
        // _localFieldCount goes to ViewDataBinding as given; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bronzeMedalLayout = bronzeMedalLayout;
        this.goldMedalLayout = goldMedalLayout;
        this.learnMoreImageView = learnMoreImageView;
        this.medalCardLayout = medalCardLayout;
        this.medalNameTextView = medalNameTextView;
        this.silverMedalLayout = silverMedalLayout;
    }


    @NonNull
    public static MedalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Item_medal_list 형식의 레이아웃 생성
     *
     * @param inflater      레이아웃 인플레이터
     * @param root          최상단 요소
     * @param attachToRoot  최상단 요소와 즉각 연결
     * @param component     바인딩 콤포넌트
     * @return 생성된 바인딩
     */
    @NonNull
    @Deprecated
    public static MedalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The cast holds only while item_medal_list is bound to a MedalListItemBinding subclass.
        // Any other binding class for that layout throws ClassCastException here.
        return (MedalListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_medal_list, root, attachToRoot, component);
    }
}
