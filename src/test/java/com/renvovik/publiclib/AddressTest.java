/*
 * Drives the receiving-address screens end to end under Robolectric against the backend that
 * BackendTest provides. A new account logs in, opens the address list from the Mine tab, and then
 * adds, edits and deletes addresses through the real form activity. fillAndSave builds the form
 * from the intent the list last started for a result, and it hands the form's result back to the
 * list by hand. So each tap on the list's add or edit button must come right before a call to
 * fillAndSave. shown reads the rows that the laid-out list holds, and the test compares them with
 * what the backend keeps.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.address.AddOrEditAddressActivity;
import com.renvovik.publiclib.activity.address.ManageAddressListActivity;
import com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding;
import com.renvovik.publiclib.databinding.ActivityManageAddresslistBinding;
import com.renvovik.publiclib.databinding.ItemAddressListBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The receiving addresses from the Mine tab: two are added, the second as the default; the first
 * is edited into the default and the second deleted, and the list and the backend show what is left.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressTest extends BackendTest {

    /** The receivers the list shows, as "name phone address". */
    private static List<String> shown(ActivityManageAddresslistBinding page) {
        List<String> rows = new ArrayList<>();
        // laidOut measures the list at 1080x1920 so that it creates its row views; only rows that
        // fit on that screen are read.
        RecyclerView list = AccountScreens.laidOut(page.crv);
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemAddressListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            rows.add(row.tvReciveName.getText() + " " + row.tvPhone.getText() + " " + row.tvAddress.getText());
        }
        return rows;
    }

    /** Fills the address form that the list opened and saves it; the list gets the result. */
    private static void fillAndSave(ManageAddressListActivity list, String name, String phone, boolean asDefault) throws InterruptedException {
        // This takes the intent that the list last started for a result, from either the add
        // button or a row's edit button.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        AddOrEditAddressActivity edit = Robolectric.buildActivity(AddOrEditAddressActivity.class, opened.intent).setup().get();
        ActivityAddOrEditAddressBinding form = AccountScreens.binding(edit);
        Screens.tap(form.tvNewLocation);
        // The area wheel fills in asynchronously, so its confirm button is tapped only once an
        // area has loaded.
        Screens.waitUntil(() -> !form.wpa.getArea().isEmpty());
        Screens.tap(form.wpa.findViewById(R.id.ok_wheel_area));
        form.etContact.setText(name);
        form.etPhoneNum.setText(phone);
        form.etDetailAddress.setText("1 Main Street");
        // A tap toggles the switch, so it is tapped only when its state differs from the one
        // wanted.
        if (form.switchSetDefault.isChecked() != asDefault) {
            Screens.tap(form.switchSetDefault);
        }
        Screens.waitUntil(form.btn::isEnabled);
        Screens.tap(form.btn);
        Screens.waitUntil(edit::isFinishing);
        // The form was built apart from the list, so its result code and intent are passed to the
        // list here, as the system would do on return.
        shadowOf(list).receiveResult(opened.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void addressesAreAddedEditedAndDeletedWithOneDefault() throws Exception {
        Screens.register("13960000000", "secret1");
        AccountScreens.logIn("13960000000", "secret1");
        MainActivity main = AccountScreens.mineTab();
        String tool = main.getString(com.renvovik.market.R.string.address_manage);
        ManageAddressListActivity list = Robolectric.buildActivity(ManageAddressListActivity.class, AccountScreens.tapTool(main, tool)).setup().get();
        ActivityManageAddresslistBinding page = AccountScreens.binding(list);
        // The empty-data view shows that the list has loaded with no addresses before anything is
        // added.
        Screens.waitUntil(() -> page.rlNoData.getVisibility() == View.VISIBLE);

        Screens.tap(page.btn);
        fillAndSave(list, "Wang", "13960000001", false);
        Screens.waitUntil(() -> shown(page).size() == 1);
        Screens.tap(page.btn);
        fillAndSave(list, "Li", "13960000002", true);
        // Each name is shown after this hint text, so the expected rows are prefixed with it.
        String receiver = list.getString(R.string.hint_receive_person);
        Screens.waitUntil(() -> shown(page).size() == 2);
        // The leading space joins the phone to the address text, so the area and street read
        // "North Northport Oldtown 1 Main Street".
        String address = " North Northport Oldtown 1 Main Street";
        assertEquals(Arrays.asList(receiver + "Wang 13960000001" + address, receiver + "Li 13960000002" + address), shown(page));

        // Row 0 is the first address added; it is renamed and made the default, and row 1 is then
        // deleted.
        Screens.tap(DataBindingUtil.<ItemAddressListBinding>getBinding(AccountScreens.laidOut(page.crv).getChildAt(0)).btnEdit);
        fillAndSave(list, "Wang Wei", "13960000001", true);
        Screens.waitUntil(() -> shown(page).get(0).contains("Wang Wei"));
        Screens.tap(DataBindingUtil.<ItemAddressListBinding>getBinding(AccountScreens.laidOut(page.crv).getChildAt(1)).btnDelete);
        Screens.waitUntil(() -> shown(page).size() == 1);
        assertEquals(Arrays.asList(receiver + "Wang Wei 13960000001" + address), shown(page));

        BaseListData<AddressBean> kept = RxRequest.create(IService.class, 4).getReceiveAddressList().blockingFirst();
        assertEquals(1, kept.getData().size());
        assertEquals("Wang Wei", kept.getData().get(0).getName());
        assertEquals("North Northport Oldtown", kept.getData().get(0).getProvince() + " " + kept.getData().get(0).getDistrict() + " " + kept.getData().get(0).area);
        // "1" marks the address that was edited into the default.
        assertEquals("1", kept.getData().get(0).def_addr);
    }
}
