/*
 * Function0 whose result depends on kind. Kind 0 opens the mine page for a MineFragment's host
 * activity and returns Unit. Any other kind treats the target as a list and returns the classifier
 * of its first KType.
 */
package com.md.fm.feature.account.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import com.md.fm.core.common.route.Navigator;

public final class MineActionFunction implements Function0 {
    // 0: target is a MineFragment, otherwise a list of KType
    public final int kind;
    public final Object target;

    public MineActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The activity comes from getHostActivity on the fragment given at construction.
                Navigator.INSTANCE.openMinePage(((MineFragment) this.target).getHostActivity());
                return Unit.INSTANCE;
            default:
                // Needs a non-empty list whose first element is a KType; an empty list throws
                // IndexOutOfBoundsException.
                return ((KType) ((List) this.target).get(0)).getClassifier();
        }
    }
}
