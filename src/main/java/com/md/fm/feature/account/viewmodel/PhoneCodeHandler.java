/*
 * Follows the same flow as CountryCodePrefixHandler: the list argument is only cast, then the
 * selected area's label from SelectAreaViewModel goes to the callback with a leading "+".
 */
package com.md.fm.feature.account.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.TextItemEntity;

public final class PhoneCodeHandler implements Function1 {
    public final Function1 callback;
    public final SelectAreaViewModel viewModel;

    public PhoneCodeHandler(Function1 function1, SelectAreaViewModel selectAreaViewModel) {
        this.callback = function1;
        this.viewModel = selectAreaViewModel;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        // An argument that is not an ArrayList throws ClassCastException here; a missing area or
        // label sends "+null".
        ArrayList arrayList = (ArrayList) obj;
        TextItemEntity findSelectedArea = this.viewModel.findSelectedArea();
        if (findSelectedArea == null || (str = findSelectedArea.getLabel()) == null) {
            str = null;
        }
        this.callback.invoke("+" + str);
        return Unit.INSTANCE;
    }
}
