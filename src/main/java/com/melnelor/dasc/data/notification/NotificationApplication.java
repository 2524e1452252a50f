package com.melnelor.dasc.data.notification;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Starts the module; the scheduler delivers the queue every 10 s.
 */
@SpringBootApplication(scanBasePackages = "com.melnelor")
@EnableScheduling
public class NotificationApplication {

    /**
     * The scan covers all of com.melnelor, so beans outside this package, such as
     * SpringBeanHelper, are registered too.
     */
    public static void main(String[] args) {
        SpringApplication.run(NotificationApplication.class, args);
    }
}
