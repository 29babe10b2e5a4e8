package com.renbera.modules.factsfamily.gradebook;

import static org.junit.Assert.assertEquals;

import com.renbera.general.R;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.modules.factsfamily.FactsAppTest;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GradebookActivityTest extends FactsAppTest {

    @Test
    public void opensWithTheModuleTitleAndItsFragment() {
        GradebookActivity gradebook = Robolectric.buildActivity(GradebookActivity.class, signInAndOpen("420")).setup().get();
        waitFor(() -> true);

        HeaderFragment header = (HeaderFragment) gradebook.getSupportFragmentManager().findFragmentById(R.id.header_container);
        assertEquals("Gradebook", header.getDataBinding().featureTitle.getText().toString());
        assertEquals(GradebookFragment.class,
                gradebook.getSupportFragmentManager().findFragmentById(R.id.content_holder).getClass());
    }
}
