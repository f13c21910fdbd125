/*
 * Unboxes the argument as a Boolean before branching, so a null or non-Boolean argument fails for
 * both kinds. Kind 0 then returns allowOpenAd of the value and any other kind returns
 * dialogProcessResult, and neither needs a CreateWordDocWSYJ instance.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

public final class EditListenerBooleanFunction implements P4.l_2 {
    private final int kind;

    public EditListenerBooleanFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        boolean value = ((Boolean)param).booleanValue();
        switch (kind) {
            case 0:
                return CreateWordDocWSYJ$setEditListener$6$1.allowOpenAd(value);
            default:
                return CreateWordDocWSYJ.dialogProcessResult(value);
        }
    }
}
