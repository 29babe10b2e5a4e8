package com.renbera.modules.factsfamily.gradebook.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import javax.inject.Inject;

/**
 * Shared by the gradebook activity's fragments; one instance per activity.
 */
public class GradebookViewModel extends FeatureViewModel {

    private final GradebookRepository gradebookRepository;

    @Inject
    public GradebookViewModel(ConfigurationRepository configRepository, ChatRepository chatRepository, GradebookRepository gradebookRepository) {
        super(configRepository, chatRepository);
        this.gradebookRepository = gradebookRepository;
    }
}
