package com.oracle.cie.domain.jms;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Keeps a domain's JMS resources consistent with its servers: pins queues and topics to servers,
 * removes copies and objects linked to removed resources, follows renames.
 */
public class JMSDeployer {
    private static final String NYI = "not part of this build yet: [shell-edit] JMS deployer";
    private final DomainTemplate _template;

    public JMSDeployer(DomainTemplate template) {
        _template = template;
    }

    public void removeJMSResourceCopies(ConfigAspect resource) {
        throw new UnsupportedOperationException(NYI);
    }

    public void removeResourceLinkedJmsObjects(ConfigAspect resource) {
        throw new UnsupportedOperationException(NYI);
    }

    public void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName) {
        throw new UnsupportedOperationException(NYI);
    }

    public void pinJMSQueueToServer(String queue, ConfigAspect server) {
        throw new UnsupportedOperationException(NYI);
    }

    public void pinJMSTopicToServer(String topic, ConfigAspect server) {
        throw new UnsupportedOperationException(NYI);
    }
}
