package com.cj.lib.myapp.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cj.lib.myapp.db.bean.RegisterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device's registration record: one row kept on the device across reads and saves. */
@RunWith(RobolectricTestRunner.class)
public class RegisterBeanManagerTest {
    private final RegisterBeanManager records = RegisterBeanManager.getInstance();

    @Test
    public void registrationIsKeptOnceTheServerSaysSo() {
        records.updateRegisterInfo(1, "guid-1", 1234L);
        assertEquals("guid-1", records.getCurrent().getGuid());
        RegisterBean record = records.getCurrent();
        record.setApkUpLoadOk(0);
        records.save2(record);
        records.updateRegisterState(2);
        // the store flavor (account locked) counts the server's state alone, whatever the upload
        assertTrue("not registered when the server said so", records.isRegistered());
        records.markRegisterSuccess();
        assertTrue(records.isRegistered());
        assertEquals(1, records.count2());
    }

    @Test
    public void duplicateRowsAreTrimmedAndSavesLandOnTheKeptRow() {
        records.insert2(new RegisterBean());
        RegisterBean last = new RegisterBean();
        last.setGuid("kept");
        records.insert2(last);
        assertEquals("kept", records.getCurrent().getGuid());
        assertEquals(1, records.count2());

        RegisterBean stray = new RegisterBean();
        stray.setGuid("saved");
        records.save2(stray);
        assertEquals(1, records.count2());
        assertEquals("saved", records.getCurrent().getGuid());
    }
}
