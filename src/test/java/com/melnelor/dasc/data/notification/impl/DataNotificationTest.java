/*
 * Checks, against the booted module, what account events queue and what one delivery run leaves
 * behind. Each test starts from an empty table, then publishes events through the context or saves
 * rows via notificationDmn. Where delivery is tested it calls onEvents directly, and it reads rows
 * back with the processer's sorter. The captured log output shows which rows reached a receiver.
 */
package com.melnelor.dasc.data.notification.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSON;
import com.melnelor.dasc.data.notification.NotificationApplication;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationRepo;
import com.melnelor.dcc.security.api.account.Org;
import com.melnelor.dcc.security.api.account.OrgAddedEvent;
import com.melnelor.dcc.security.api.account.OrgChangedEvent;
import com.melnelor.dcc.security.api.account.OrgRevokedEvent;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.api.account.UserAddedEvent;
import com.melnelor.dcc.security.api.account.UserChangedEvent;
import com.melnelor.dcc.security.api.account.UserLeftEvent;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.test.context.bean.override.mockito.MockReset;
import org.springframework.test.context.bean.override.mockito.MockitoBean;

/**
 * Loads the full context from NotificationApplication, so the real listeners, processer and
 * repository run against whatever database the module configures.
 */
@SpringBootTest(classes = NotificationApplication.class)
@ExtendWith(OutputCaptureExtension.class)
class DataNotificationTest {

    // Keeps the scheduler from delivering under the tests' feet; not reset, as it is called at start.
    @MockitoBean(reset = MockReset.NONE)
    TaskScheduler taskScheduler;

    @Autowired
    ApplicationContext context;

    @Autowired
    NotificationDmn notificationDmn;

    @Autowired
    NotificationRepo notificationRepo;

    @Autowired
    DataNotificationProcesser dataNotificationProcesser;

    @BeforeEach
    void emptyQueue() {
        // Leftover rows from another test would break the exact-count checks in assertQueued and
        // the empty-table check after delivery.
        notificationRepo.deleteAll();
    }

    /**
     * Add, change and leave events for one user must each yield exactly one row for
     * LogUserNotification.
     */
    @Test
    void userEventsAreQueuedForEachUserReceiver() {
        publishUserEvents("alice");

        assertQueued(LogUserNotification.class, "userName", "alice");
    }

    /**
     * Same check for org add, change and revoke, addressed to LogOrgNotification and keyed by
     * shortName.
     */
    @Test
    void orgEventsAreQueuedForEachOrgReceiver() {
        publishOrgEvents("acme");

        assertQueued(LogOrgNotification.class, "shortName", "acme");
    }

    /**
     * Six events queue six rows; one onEvents run must empty the table and log lines for both
     * alice and acme.
     */
    @Test
    void queuedRowsAreDeliveredAndRemoved(CapturedOutput output) {
        publishUserEvents("alice");
        publishOrgEvents("acme");

        dataNotificationProcesser.onEvents();

        assertThat(output).contains("添加新用户[alice]", "修改[alice]用户", "删除[alice]用户", "添加新机构[acme]");
        assertThat(notificationRepo.findAll()).isEmpty();
    }

    /**
     * After one run the row with a numeric userName is kept with fail count 1, the row naming a
     * class no bean has is kept at 0, the code-4 row is gone, and neither bob nor carol reached
     * the log.
     */
    @Test
    void failedUnknownAndUntypedRows(CapturedOutput output) {
        NotificationEntity unreadable = row(1, LogUserNotification.class.getCanonicalName(), "{\"userName\":5}");
        NotificationEntity unknown = row(1, "com.example.NoSuchReceiver", "{\"userName\":\"bob\"}");
        row(4, LogUserNotification.class.getCanonicalName(), "{\"userName\":\"carol\"}");

        dataNotificationProcesser.onEvents();

        List<NotificationEntity> left = notificationDmn.findAll(dataNotificationProcesser.sorter);
        assertThat(left).extracting(NotificationEntity::getEventText, NotificationEntity::getFailCount)
                .containsExactlyInAnyOrder(
                        tuple(unreadable.getEventText(), 1),
                        tuple(unknown.getEventText(), 0));
        assertThat(output).doesNotContain("bob").doesNotContain("carol");
    }

    /**
     * Spring registers the delivery Runnable at startup with a first-run Instant and a fixed 10 s
     * delay, so each run starts 10 s after the previous one ends.
     */
    @Test
    void deliveryIsScheduledEveryTenSeconds() {
        verify(taskScheduler).scheduleWithFixedDelay(any(Runnable.class), any(Instant.class), eq(Duration.ofSeconds(10)));
    }

    /**
     * The tests read rows right after these calls, so queuing must be done before publishEvent
     * returns.
     */
    private void publishUserEvents(String userName) {
        User user = new User();
        user.setUserName(userName);
        context.publishEvent(new UserAddedEvent(user));
        context.publishEvent(new UserChangedEvent(user));
        context.publishEvent(new UserLeftEvent(user));
    }

    private void publishOrgEvents(String shortName) {
        Org org = new Org();
        org.setShortName(shortName);
        context.publishEvent(new OrgAddedEvent(org));
        context.publishEvent(new OrgChangedEvent(org));
        context.publishEvent(new OrgRevokedEvent(org));
    }

    /**
     * Demands exactly one row per code 1, 2 and 3, so a second receiver of the same kind, or a
     * missed event, fails here.
     */
    private void assertQueued(Class<?> receiver, String property, String value) {
        List<NotificationEntity> rows = notificationDmn.findAll(dataNotificationProcesser.sorter);
        assertThat(rows).extracting(NotificationEntity::getOperationType).containsExactlyInAnyOrder(1, 2, 3);
        for (NotificationEntity row : rows) {
            assertThat(row.getNotifiableName()).isEqualTo(receiver.getCanonicalName());
            assertThat(JSON.parseObject(row.getEventText()).getString(property)).isEqualTo(value);
        }
    }

    /**
     * Saves a row straight through notificationDmn, skipping the event listeners, with fail count
     * left at 0; returns what save gives back.
     */
    private NotificationEntity row(int operationType, String notifiableName, String eventText) {
        NotificationEntity notification = new NotificationEntity();
        notification.setCreatedTime(new Date());
        notification.setOperationType(operationType);
        notification.setNotifiableName(notifiableName);
        notification.setEventText(eventText);
        return notificationDmn.save(notification);
    }
}
