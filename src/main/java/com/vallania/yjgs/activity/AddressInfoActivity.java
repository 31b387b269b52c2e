/*
 * Collects a contact name, phone number and detail address into an AddressInfo, then either hands
 * it back to the caller or submits it, depending on whether the launching intent has a "type"
 * extra. initBundleData builds the addressInfo field and fills the form from intent extras. The
 * back button and the address text both go through saveAddressInfo, while the confirm button
 * validates the form before confirmAddress. Submissions go to AddAddressPresent, whose successBack
 * or successUpdate callback posts a MessageEvent on EventBus and finishes with result code 1002.
 * The contacts row opens the system contact picker and copies the chosen name and number into the
 * form.
 */
package com.vallania.yjgs.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.msgevent.MessageEvent;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.presenter.AddAddressPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IAddressInfoView;
import com.vallania.yjgs.widget.SearchEditText;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class AddressInfoActivity extends BaseActivity implements IAddressInfoView {
    @BindView(R.id.addinfo_address_txt)
    TextView addinfo_address_txt;
    @BindView(R.id.addinfo_address_edit)
    SearchEditText addinfo_address_edit;
    @BindView(R.id.addinfo_mailList_layout)
    LinearLayout addinfo_mailList_layout;
    @BindView(R.id.addinfo_name_edit)
    EditText addinfo_name_edit;
    @BindView(R.id.addinfo_phone_edit)
    EditText addinfo_phone_edit;
    @BindView(R.id.addinfo_confirm_btn)
    Button addinfo_confirm_btn;

    /**
     * Read from the "ChoiceType" extra in initBundleData, used by initTitle to pick the title, and
     * forwarded to ChoiceAddressActivity by saveAddressInfo.
     */
    private int choiceType = 0;  //0=发货地址 1=收货地址
    private static final int SENDADDRESS = 0;    //发货地址
    private static final int REVICEADDRESS = 1;  //收货地址
    private static final int ADDRESS = 2;  //添加常用地址
    private static final int EDITADDRESS = 3;  //修改常用地址
    private static final int GETADDRESSINFO = 2;

    /**
     * Created or deserialized in initBundleData; saveAddressInfo and confirmAddress write the form
     * into it, so they rely on initBundleData having set it.
     */
    private AddressInfo addressInfo;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int GETLINKMAN = 10;
    /**
     * Request code handed to EasyPermissions when checkReadPhone asks for the contacts and
     * phone-state permissions.
     */
    public static final int READ_PHONE_STATE = 109;
    AddAddressPresent mPresent;
    /**
     * Taken from the "position" extra and sent as the select index in successUpdate, so receivers
     * know which list entry was changed.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The presenter reports back through showLoading, showToast, successBack and successUpdate
        // on this activity.
        mPresent = new AddAddressPresent(this, this);
    }

    /**
     * Picks the title string from choiceType; a value outside 0 to 3 leaves the layout's own title
     * text.
     */
    private void initTitle() {
        TextView titile = findViewById(R.id.app_title_txt);
        switch (choiceType) {
            case SENDADDRESS:
                titile.setText(getString(R.string.addressInfo_title_send));
                break;
            case REVICEADDRESS:
                titile.setText(getString(R.string.addressInfo_title_revice));
                break;
            case ADDRESS:
                titile.setText(getString(R.string.me_common_address_addtitle));
                break;
            case EDITADDRESS:
                titile.setText(getString(R.string.me_common_address_updatetitle));
                break;
            default:
                break;
        }
        ImageView buttonleft = findViewById(R.id.app_title_left_btn);
        // Without a "type" extra the form is saved and returned as the result; with one, the
        // screen closes without saving the edits.
        buttonleft.setOnClickListener(v -> {
            if (!getIntent().hasExtra("type")) {
                saveAddressInfo();
            } else {
                finish();
            }
        });
    }

    @OnClick({R.id.addinfo_address_txt, R.id.addinfo_confirm_btn, R.id.addinfo_mailList_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addinfo_address_txt:
                // Tapping the address text stores the current form and leaves, either returning it
                // or reopening ChoiceAddressActivity.
                saveAddressInfo();
                break;
            case R.id.addinfo_confirm_btn:
                // Checks run in order: name filled, phone filled, then phone format via
                // Utils.isMobileNO. The first failure shows its toast and stops, and only a form
                // passing all three reaches confirmAddress.
                if (TextUtils.isEmpty(addinfo_name_edit.getText().toString())) {
                    Utils.shortToast(this, "请填写联系人姓名");
                } else if (TextUtils.isEmpty(addinfo_phone_edit.getText().toString())) {
                    Utils.shortToast(this, "请填写联系人手机号");
                } else if (!Utils.isMobileNO(addinfo_phone_edit.getText().toString())) {
                    Utils.shortToast(this, "请填写正确的手机号码格式");
                } else {
                    confirmAddress();
                }
                break;
            case R.id.addinfo_mailList_layout:
                // When a permission is missing, checkReadPhone starts the request and returns
                // false, so the picker opens only on a later tap.
                if (checkReadPhone()) {
                    Uri uri = ContactsContract.Contacts.CONTENT_URI;
                    Intent intent_1 = new Intent(Intent.ACTION_PICK, uri);
                    // The picked contact's URI comes back in onActivityResult under GETLINKMAN.
                    startActivityForResult(intent_1, GETLINKMAN);
                }
                break;
        }
    }

    /**
     * 保存地址信息
     */
    private void saveAddressInfo() {
        // The current text of all three fields replaces the values loaded in initBundleData.
        addressInfo.setDetailAddress(addinfo_address_edit.getText().toString());
        addressInfo.setName(addinfo_name_edit.getText().toString());
        addressInfo.setPhone(addinfo_phone_edit.getText().toString());
        // With no "type", the result is RESULT_OK with the info under "addressinfo". Otherwise
        // ChoiceAddressActivity is started with the edited info, the original type,
        // isShowCommonAddress false and choiceType.
        if (!getIntent().hasExtra("type")) {
            Intent intent = new Intent();
            intent.putExtra("addressinfo", addressInfo);
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, ChoiceAddressActivity.class);
            intent.putExtra("addressinfo", addressInfo);
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("isShowCommonAddress", false);
            intent.putExtra("ChoiceType", choiceType);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 完成地址选择
     */
    private void confirmAddress() {
        addressInfo.setDetailAddress(addinfo_address_edit.getText().toString());
        addressInfo.setName(addinfo_name_edit.getText().toString());
        addressInfo.setPhone(addinfo_phone_edit.getText().toString());
        // With no "type" this path returns result code 1000 rather than RESULT_OK, so the caller
        // can tell a confirm apart from the save path.
        if (!getIntent().hasExtra("type")) {
            Intent intent = new Intent();
            intent.putExtra("addressinfo", addressInfo);
            setResult(1000, intent);
            finish();
        } else if (addressInfo.getMapAddress() == null || TextUtils.isEmpty(addressInfo.getMapAddress())) {
            if (getIntent().hasExtra("type")) {
                if ("SHIPPER".equals(getIntent().getStringExtra("type"))) {
                    showToast("请选择发货地址");
                } else {
                    showToast("请选择收货地址");
                }
            } else {
                showToast("请选择地址");
            }
        } else {
            // An id of 0 marks a new record and goes to addAddress; any other id goes to
            // updateAddress. Both first copy the intent's type into the info.
            if (addressInfo.getId() == 0) {
                addressInfo.setType(getIntent().getStringExtra("type"));
                addressInfo.setCity(addressInfo.getCity());
                mPresent.addAddress(addressInfo);
            } else {
                addressInfo.setType(getIntent().getStringExtra("type"));
                mPresent.updateAddress(addressInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a cancelled pick gives null data and takes the early
        // return.
        switch (requestCode) {
            case GETLINKMAN:
                if (data != null) {
                    Uri uri = data.getData();
                    String[] contacts = getPhoneContacts(uri);
                    // getPhoneContacts returns null only when the contact query yields no cursor.
                    if (contacts == null) {
                        Utils.shortToast(this, "选择联系人异常");
                        return;
                    }
                    // contacts holds the display name at index 0 and the first phone number at
                    // index 1. When the number is empty, the name field is cleared and the display
                    // name is put into the phone field.
                    if (TextUtils.isEmpty(contacts[1])) {  //没有手机号
                        addinfo_name_edit.setText("");
                        addinfo_phone_edit.setText(contacts[0]);
                    } else {
                        addinfo_name_edit.setText(contacts[0]);
                        // Spaces are stripped from the number, so "138 0000 0000" becomes
                        // "13800000000" before later format checks.
                        addinfo_phone_edit.setText(contacts[1].replace(" ", ""));
                    }
                    break;
                } else {
                    // A null result returns without calling super; every other path, including
                    // other request codes, reaches the super call below.
                    return;
                }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_info;
    }

    @Override
    protected void initBundleData() {
        // Without an "addressinfo" extra a blank AddressInfo is used, whose id is then presumably
        // 0 and leads confirmAddress to add rather than update.
        if (!getIntent().hasExtra("addressinfo")) {
            addressInfo = new AddressInfo();
        } else {
            addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressinfo");
        }
        if (getIntent().hasExtra("position")) {
            position = getIntent().getIntExtra("position", 0);
        }
        // "SHIPPER" gets shipper hints and any other type gets receiver hints; with no type the
        // layout's hints stay.
        if (getIntent().hasExtra("type")) {
            if ("SHIPPER".equals(getIntent().getStringExtra("type"))) {
                SpannableString sName = new SpannableString("请输入发货人姓名");
                addinfo_name_edit.setHint(sName);

                SpannableString sPhone = new SpannableString("请输入发货人手机号码");
                addinfo_phone_edit.setHint(sPhone);
            } else {
                SpannableString sName = new SpannableString("请输入收货人姓名");
                addinfo_name_edit.setHint(sName);

                SpannableString sPhone = new SpannableString("请输入收货人手机号码");
                addinfo_phone_edit.setHint(sPhone);
            }
        }
        // Defaults to 0, the shipping-address title.
        choiceType = getIntent().getIntExtra("ChoiceType", 0);
        // The form starts with the values already held in addressInfo, so editing an existing
        // address shows its current data.
        addinfo_address_txt.setText(addressInfo.getMapAddress());
        addinfo_address_edit.setText(addressInfo.getDetailAddress());
        addinfo_name_edit.setText(addressInfo.getName());
        addinfo_phone_edit.setText(addressInfo.getPhone());
    }

    /**
     * Returns true only when both READ_CONTACTS and READ_PHONE_STATE are already granted;
     * otherwise it starts the permission request under READ_PHONE_STATE and returns false.
     */
    public boolean checkReadPhone() {
        boolean hasReadPhonePermission = true;
        String[] perms = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要读写本地权限", READ_PHONE_STATE, perms);
            hasReadPhonePermission = false;
        }

        return hasReadPhonePermission;
    }

    /**
     * Returns {display name, phone number} for a picked contact URI, or null if the contact query
     * gives no cursor. The number is looked up in the Phone data rows whose CONTACT_ID matches the
     * contact's _ID.
     */
    private String[] getPhoneContacts(Uri uri) {
        Cursor cursor_2;
        String[] contact = new String[2];
        ContentResolver cr = getContentResolver();
        cursor_2 = cr.query(uri, null, null, null, null);
        if (cursor_2 != null) {
            cursor_2.moveToFirst();
            int nameFieldColumnIndex = cursor_2.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor_2.getString(nameFieldColumnIndex);

            Cursor phone = null;
            try {
                //取得电话号码(可能存在多个号码)
                String ContactId = cursor_2.getString(cursor_2.getColumnIndex(ContactsContract.Contacts._ID));
                phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{ContactId}, null);
                if (phone != null) {
                    phone.moveToFirst();
                    // Only the first matching row is read; "data1" is the column that holds the
                    // number for Phone rows.
                    contact[1] = phone.getString(phone.getColumnIndex("data1"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the number lookup leaves an empty number, which
                // onActivityResult handles by moving the name into the phone field.
                contact[1] = "";
            } finally {
                // Both cursors are closed here whether the lookup succeeded or threw.
                if (phone != null) {
                    phone.close();
                }
                if (cursor_2 != null)
                    cursor_2.close();
            }
        } else {
            return null;
        }
        return contact;
    }

    @Override
    public void showLoading() {
        // Shown while the presenter works; each callback below dismisses it.
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Dismissing first means presenter failures also end the loading state; the same method
        // shows the local validation messages in confirmAddress.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void successBack(AddressInfo addressInfo) {
        loadingDialog.dismiss();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setAddressInfo(addressInfo);
        messageEvent.setType(0);
        EventBus.getDefault().post(messageEvent);
        Intent intent = new Intent();
        // Only when launched with isShowCommonAddress does the result carry isShowCommonAddress
        // false and beforIsAddAndUpdate true.
        if (getIntent().hasExtra("isShowCommonAddress")) {
            intent.putExtra("isShowCommonAddress", false);
            intent.putExtra("beforIsAddAndUpdate", true);
        }
        intent.putExtra("Addressinfo", addressInfo);
        setResult(1002, intent);
        finish();
    }

    @Override
    public void successUpdate(AddressInfo addressInfo) {
        loadingDialog.dismiss();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setAddressInfo(addressInfo);
        messageEvent.setSelectIndex(position);
        messageEvent.setType(1);
        EventBus.getDefault().post(messageEvent);
        Intent intent = new Intent();
        if (getIntent().hasExtra("isShowCommonAddress")) {
            intent.putExtra("isShowCommonAddress", false);
            intent.putExtra("beforIsAddAndUpdate", true);
        }
        intent.putExtra("Addressinfo", addressInfo);
        setResult(1002, intent);
        finish();
    }
}
