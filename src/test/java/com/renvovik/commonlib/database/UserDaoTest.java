package com.renvovik.commonlib.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renvovik.commonlib.bean.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user table keeps a signed-in user: a row stored in one session is read back in another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {

    @Test
    public void storesAndReadsAUser() {
        Application app = RuntimeEnvironment.getApplication();
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(app, "user-test", null).getWritableDb());

        master.newSession().getUserDao().insertOrReplace(new UserData(null, "1024", "secret", "Acme Trading",
                "/avatar/1024.png", "1", "Zhejiang", "Hangzhou", "token", "ry-token", "0571-000000", "1", "0",
                "0", "0.0", "4.5", "2018-12-21 10:00:00", "13800000000", "4.8"));

        // a new session has its own cache, so this reads the row from the database
        UserData read = master.newSession().getUserDao().queryBuilder()
                .where(UserDao.Properties.Login_account.eq("13800000000")).unique();
        assertEquals(Long.valueOf(1024), read.getId());
        assertEquals("Acme Trading", read.getCompany());
        assertEquals("secret", read.getPassword());
        assertEquals("2018-12-21 10:00:00", read.getLogin_time());
    }
}
