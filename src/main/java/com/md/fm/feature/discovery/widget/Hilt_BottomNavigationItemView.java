/*
 * Abstract ConstraintLayout base that injects view dependencies through Hilt in its constructor,
 * creating the component manager on demand.
 */
package com.md.fm.feature.discovery.widget;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hilt依赖注入支持的BottomNavigationItemView基类
 */
public abstract class Hilt_BottomNavigationItemView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    // 组件管理器实例
    public ViewComponentManager componentManager;
    // 注入标志
    public boolean injected;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集合
     * @param defStyle 默认样式
     */
    public Hilt_BottomNavigationItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 非编辑模式下进行依赖注入
        if (!isInEditMode() && !injected) {
            injected = true;
            // 注入视图依赖
            ((ViewComponentInjector) generatedComponent()).injectBottomNavigationItemView((BottomNavigationItemView) this);
        }
    }

    /**
     * 获取生成的组件
     *
     * @return 生成的组件实例
     */
    @Override
    public final Object generatedComponent() {
        // componentManager has no initializer, so the manager created here during the constructor
        // survives it and is reused on later calls.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
