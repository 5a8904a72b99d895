/*
 * Builds a flat list of name and phone pairs from the device contacts. An outer cursor walks each
 * contact's id and display name, and for each contact a second query reads its numbers from the
 * phone data table.
 */
package com.renvovik.commonlib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.renvovik.commonlib.bean.UserData;

import java.util.ArrayList;
import java.util.List;

public class ContactsUtil {



    /**
     * 获取通讯录中所有用户名字和电话
     * @param context
     * @return
     */
    public static List<UserData> getContacts(Context context){

        Uri uri = ContactsContract.Contacts.CONTENT_URI;

        String[] projection = new String[] {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
        };


        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(uri, projection,null,null,null);
        List<UserData> contacts = new ArrayList<>();

        // moveToFirst returns false on an empty result, so a device without contacts yields an
        // empty list.
        if(cursor != null && cursor.moveToFirst()){
            do{
                Long id = cursor.getLong(0);
                String name = cursor.getString(1);

                // Runs one query per contact, filtered by contact_id. Spaces are removed and each
                // non-empty number becomes its own UserData, so a contact with two numbers appears
                // twice and one without numbers is left out.
                Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id=" + id, null, null);
                if (phones != null && phones.moveToFirst()) {
                    do {
                        String phone = phones.getString(0);
                        phone = phone.replaceAll(" ","");
                        if (!TextUtils.isEmpty(phone)){
                            contacts.add(new UserData(name,phone));
                        }
                    } while (phones.moveToNext());
                }
                if (phones != null) {
                    phones.close();
                }
            }while(cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }
}
